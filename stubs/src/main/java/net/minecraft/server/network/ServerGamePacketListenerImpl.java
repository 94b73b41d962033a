// Stand-in for the game's server-side connection of a player.
package net.minecraft.server.network;

import net.minecraft.world.entity.player.Player;

public record ServerGamePacketListenerImpl(Player getPlayer) {
}
