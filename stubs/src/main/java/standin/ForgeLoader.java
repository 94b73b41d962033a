// The Forge loader's part in the stand-in: finds the @Mod class named in META-INF/mods.toml, constructs it
// with the mod bus, fires the mod-bus start-up events, and then the game-bus events as the game calls.
package standin;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.net.JarURLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.entity.npc.villager.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ForgeLoader implements Loader {
	private Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = Map.of();
	private final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> trades = new HashMap<>();

	@Override
	public void start() {
		var modBus = new EventBus();
		((EventBus) MinecraftForge.EVENT_BUS).clear();
		trades.clear();
		// The side is always the client here, whereas Forge sets it from the environment the game
		// runs in.
		FMLEnvironment.dist = Dist.CLIENT;
		FMLJavaModLoadingContext.modBus = modBus;
		try {
			for (var name : modClasses("META-INF/mods.toml", "Lnet/minecraftforge/fml/common/Mod;")) {
				Class.forName(name).getConstructor().newInstance();
				System.out.println("[forge] constructed " + name);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}

		tabs = modBus.fireRegistriesAttributesAndTabs(new EntityAttributeCreationEvent(), BuildCreativeModeTabContentsEvent::new);
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		var work = new ArrayList<Runnable>();
		modBus.post(new FMLClientSetupEvent(work));
		work.forEach(Runnable::run);
		System.out.println("[forge] client setup ran " + work.size() + " task" + (work.size() == 1 ? "" : "s"));

		for (var profession : BuiltInRegistries.VILLAGER_PROFESSION.entrySet()) {
			Int2ObjectMap<List<VillagerTrades.ItemListing>> levels = new Int2ObjectOpenHashMap<>();
			for (int level = 1; level <= 5; level++)
				levels.put(level, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(levels, profession.getValue().value()));
			trades.put(profession.getValue().value(), levels);
		}
	}

	@Override
	public boolean allowDamage(LivingEntity entity, DamageSource source, float amount) {
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(entity, source));
		// This always returns true, so a handler that cancels LivingAttackEvent does not stop the
		// damage, whereas in Forge a cancelled LivingAttackEvent cancels the attack.
		return true;
	}

	@Override
	public void afterDeath(LivingEntity entity, DamageSource source) {
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, source));
	}

	@Override
	public void serverTick(MinecraftServer server, boolean end) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(end ? TickEvent.Phase.END : TickEvent.Phase.START, server));
	}

	@Override
	public void playerJoin(Player player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	@Override
	public List<ItemStack> tabAdditions(ResourceKey<CreativeModeTab> tab) {
		return tabs.getOrDefault(tab, List.of());
	}

	/** The offers of the VillagerTradesEvent lists. */
	@Override
	public List<MerchantOffer> offers(VillagerProfession profession, int level) {
		var levels = trades.get(profession);
		if (levels == null)
			return List.of();
		// Each listing is given null as the trader, whereas the game passes the trading entity.
		return levels.getOrDefault(level, List.of()).stream().map(l -> l.getOffer(null, Game.random)).toList();
	}

	/**
	 * The classes annotated with the given @Mod (its descriptor) for the mod id of the given mods.toml, read
	 * with ASM from the class-path root that holds that file, so that nothing is loaded just to look. Classes
	 * without a dist come first, each group by name.
	 */
	static List<String> modClasses(String toml, String annotation) {
		var url = ForgeLoader.class.getClassLoader().getResource(toml);
		var classes = new ArrayList<byte[]>();
		var common = new TreeSet<String>();
		var sided = new TreeSet<String>();
		try {
			// Only the first modId in the file is read, whereas Forge loads every mod listed in a
			// mods.toml.
			var matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(url.openStream().readAllBytes(), UTF_8));
			var id = matcher.find() ? matcher.group(1) : null;
			if (url.getProtocol().equals("jar")) {
				try (var jar = new JarFile(new File(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()))) {
					for (var entry : Collections.list(jar.entries()))
						if (entry.getName().endsWith(".class"))
							classes.add(jar.getInputStream(entry).readAllBytes());
				}
			} else {
				try (var files = Files.walk(Path.of(url.toURI()).getParent().getParent())) {
					for (var file : (Iterable<Path>) files::iterator)
						if (file.toString().endsWith(".class"))
							classes.add(Files.readAllBytes(file));
				}
			}
			for (var bytes : classes) {
				var node = new ClassNode();
				new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
				// An annotation's values alternate name, value: here value="<id>" and perhaps dist={...}.
				for (var mod : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations)
					if (mod.desc.equals(annotation) && mod.values.get(mod.values.indexOf("value") + 1).equals(id))
						(mod.values.contains("dist") ? sided : common).add(node.name.replace('/', '.'));
			}
		} catch (Exception e) {
			throw new RuntimeException("cannot read the @Mod classes of " + toml, e);
		}
		var all = new ArrayList<>(common);
		all.addAll(sided);
		return all;
	}
}
