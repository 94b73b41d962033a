// The stand-in game's state: the loader, the one seeded random source, the server and its players.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Game {
	public static Loader loader;
	public static RandomSource random = new RandomSource(0);
	public static MinecraftServer server;
	/** The first player, whom the console acts for. */
	public static Player player;

	public static ServerLevel level() { return server.overworld(); }

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) server.tickServer();
	}

	/** A player joins: the one of that name again, or a new one at the origin; the loader's join event fires. */
	public static Player join(String name) {
		Player joined = level().getAllEntities().stream()
			.filter(e -> e instanceof Player p && p.getScoreboardName().equals(name)).map(Player.class::cast)
			.findFirst().orElseGet(() -> {
				var created = new Player(level(), name);
				level().addFreshEntity(created);
				return created;
			});
		if (player == null) {
			player = joined;
			Minecraft.getInstance().player = joined;
		}
		System.out.println("[join] " + name + " (" + joined.describe() + ") joined");
		loader.playerJoin(joined);
		return joined;
	}

	/** A JSON resource of the class path (the mod's or the stand-in's), or null where there is none. */
	public static JsonObject readJson(String path) {
		var in = Game.class.getClassLoader().getResourceAsStream(path);
		if (in == null) return null;
		try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A texture that is drawn must exist among the resources (assets/<namespace>/<path>). */
	public static void requireTexture(Identifier texture) {
		String path = "assets/" + texture.getNamespace() + "/" + texture.getPath();
		if (Game.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + texture + " (" + path + ")");
	}

	public static Entity entity(int id) {
		Entity entity = level().getEntity(id);
		if (entity == null) throw new IllegalArgumentException("No entity #" + id);
		return entity;
	}
}
