// The stand-in's start: plays the loader's part (fabric, forge or neoforge), starts the game with one
// player, then reads console commands from standard input.
//   java -javaagent:standin.jar=<mixin config> -cp standin.jar:<mod> standin.Launcher <loader> [--seed N] [--patchouli]
package standin;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;

public class Launcher {
	public static void main(String[] args) {
		String loader = "fabric";
		long seed = 0;
		boolean patchouli = false;
		for (int i = 0; i < args.length; i++) {
			switch (args[i]) {
				case "--seed" -> seed = Long.parseLong(args[++i]);
				case "--patchouli" -> patchouli = true;
				default -> loader = args[i];
			}
		}
		start(loader, seed, patchouli);
		Console.run(System.in);
	}

	/** Starts a fresh game: vanilla content, Patchouli if present, the loader with the mod, the level and the player. */
	public static Player start(String loaderName, long seed, boolean patchouli) {
		System.out.println("[standin] " + loaderName + " start, seed " + seed + (patchouli ? ", with Patchouli" : ""));
		Game.random = new RandomSource(seed);
		Game.player = null;
		Minecraft.getInstance().player = null;
		Minecraft.getInstance().screen = null;
		BuiltInRegistries.REGISTRY.entrySet().forEach(e -> e.getValue().value().clearModEntries());
		Event.clearAll();
		Language.clear();
		bootstrap();
		if (patchouli) Patchouli.register();
		Game.loader = switch (loaderName) {
			case "fabric" -> new FabricLoader();
			case "forge" -> new ForgeLoader();
			case "neoforge" -> new NeoForgeLoader();
			default -> throw new IllegalArgumentException("Unknown loader " + loaderName + " (fabric, forge or neoforge)");
		};
		Game.loader.start();
		Game.server = new MinecraftServer();
		return Game.join("Dev");
	}

	/** Registers the vanilla content, as the game does before it loads mods: reading a constant of each
	 *  vanilla class registers all of that class's content. */
	private static void bootstrap() {
		java.util.Objects.requireNonNull(DataComponents.MAX_DAMAGE);
		java.util.Objects.requireNonNull(Attributes.MAX_HEALTH);
		java.util.Objects.requireNonNull(Items.AIR);
		java.util.Objects.requireNonNull(MobEffects.WITHER);
		java.util.Objects.requireNonNull(CreativeModeTabs.COMBAT);
		DefaultAttributes.getSupplier(net.minecraft.world.entity.EntityType.PLAYER);
	}
}
