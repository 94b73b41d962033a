// Stand-in for the game's BlockState. Blocks of the stand-in have one state each.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock) {
}
