// Stand-in for the game's BlockHitResult: where a player's use hit a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(Vec3 location, BlockPos getBlockPos) {
}
