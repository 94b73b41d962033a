// Stand-in for Fabric API's play connection events: a player joins.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class ServerPlayConnectionEvents {
	public static final Event<Join> JOIN = new Event<>(listeners -> (handler, sender, server) ->
		listeners.forEach(l -> l.onPlayReady(handler, sender, server)));

	public interface Join {
		void onPlayReady(ServerGamePacketListenerImpl handler, PacketSender sender, MinecraftServer server);
	}
}
