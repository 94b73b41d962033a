// The NeoForge loader's part in the stand-in: constructs each @Mod class named in
// META-INF/neoforge.mods.toml with the mod bus (client ones too), fires the mod-bus start-up events, and
// then the game-bus events as the game calls. Offers keep the default, the trade sets.
package standin;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class NeoForgeLoader implements Loader {
	private Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = Map.of();

	@Override
	public void start() {
		var modBus = new EventBus();
		((EventBus) NeoForge.EVENT_BUS).clear();
		try {
			// Server-only @Mod classes are constructed too, unlike in NeoForge.
			for (var name : ForgeLoader.modClasses("META-INF/neoforge.mods.toml", "Lnet/neoforged/fml/common/Mod;")) {
				Class.forName(name).getConstructor(IEventBus.class).newInstance(modBus);
				System.out.println("[neoforge] constructed " + name);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}

		tabs = modBus.fireRegistriesAttributesAndTabs(new EntityAttributeCreationEvent(), BuildCreativeModeTabContentsEvent::new);
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterMenuScreensEvent());
	}

	@Override
	public boolean allowDamage(LivingEntity entity, DamageSource source, float amount) {
		NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(entity, source));
		// Cancelling the event does not stop the damage, unlike in NeoForge.
		return true;
	}

	@Override
	public void afterDeath(LivingEntity entity, DamageSource source) {
		NeoForge.EVENT_BUS.post(new LivingDeathEvent(entity, source));
	}

	@Override
	public void serverTick(MinecraftServer server, boolean end) {
		// NeoForge also posts ServerTickEvent.Pre at the start of each tick, but this does not.
		if (end)
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
	}

	@Override
	public void playerJoin(Player player) {
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	@Override
	public List<ItemStack> tabAdditions(ResourceKey<CreativeModeTab> tab) {
		return tabs.getOrDefault(tab, List.of());
	}
}
