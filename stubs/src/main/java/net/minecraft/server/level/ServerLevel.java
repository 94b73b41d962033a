// Stand-in for the game's ServerLevel: the level as the server runs it.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() { return server; }

	public int sendParticles(ParticleOptions particle, double x, double y, double z, int count,
			double dx, double dy, double dz, double speed) {
		// Only prints, ignoring spread and speed, and returns count, not the number of players
		// reached.
		System.out.printf("[particles] %d %s at (%.2f, %.2f, %.2f)%n", count, particle, x, y, z);
		return count;
	}
}
