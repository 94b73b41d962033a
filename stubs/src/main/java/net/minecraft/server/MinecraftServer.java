// Stand-in for the game's server: one level, ticked with the loader's tick events around it.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

import standin.Game;

public class MinecraftServer {
	private final ServerLevel level = new ServerLevel(this);
	private int tickCount;

	public ServerLevel overworld() { return level; }
	public int getTickCount() { return tickCount; }

	public void tickServer() {
		tickCount++;
		Game.loader.serverTick(this, false);
		level.tick();
		Game.loader.serverTick(this, true);
	}
}
