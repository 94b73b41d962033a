// Stand-in for Forge's and NeoForge's event bus (one class for both): listeners by event type, and the
// deferred registers attached to the bus.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class EventBus implements net.minecraftforge.eventbus.api.IEventBus, net.neoforged.bus.api.IEventBus {
	private record Listener(Class<?> type, Consumer<Object> consumer) {}

	private final List<Listener> listeners = new ArrayList<>();
	final List<DeferredEntries<?>> registers = new ArrayList<>();

	// Raw, so that it implements both buses' addListener(Consumer<T extends Event>).
	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public void addListener(Consumer listener) {
		// T is found from the listener's class, as Forge's bus does.
		listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), listener));
	}

	@Override
	public boolean post(net.minecraftforge.eventbus.api.Event event) {
		fire(event);
		return false;
	}

	@Override
	public <T extends net.neoforged.bus.api.Event> T post(T event) {
		fire(event);
		return event;
	}

	/**
	 * Every matching listener runs, in the order added, with no priorities or cancel checks.
	 */
	private void fire(Object event) {
		for (var listener : listeners)
			if (listener.type.isInstance(event))
				listener.consumer.accept(event);
	}

	/** The start-up events that both loaders fire first on the mod bus: the registries, the attributes,
	 *  then each creative tab's contents. Returns what each tab got. */
	Map<ResourceKey<CreativeModeTab>, List<ItemStack>> fireRegistriesAttributesAndTabs(Object attributes,
			BiFunction<ResourceKey<CreativeModeTab>, List<ItemStack>, Object> tabContents) {
		DeferredEntries.fire(this);
		fire(attributes);
		Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = new HashMap<>();
		for (var tab : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet()) {
			var added = new ArrayList<ItemStack>();
			tabs.put(tab.getKey(), added);
			fire(tabContents.apply(tab.getKey(), added));
		}
		return tabs;
	}

	/** Forgets every listener and register, for a new start in the same JVM. */
	public void clear() {
		listeners.clear();
		registers.clear();
	}
}
