package com.altetro.naturescatalysis.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The Natural Weapon Crafting Station. Using it opens the Natural Station
 * menu of its block entity, which keeps the pieces put into it.
 */
public class NaturalWeaponCraftingStationBlock extends Block implements EntityBlock {
	public NaturalWeaponCraftingStationBlock(Properties properties) {
		super(properties);
	}

	/**
	 * Each placed station gets its own block entity, so pieces are kept per position.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new NaturalWeaponCraftingStationBlockEntity(pos, state);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
			BlockHitResult hit) {
		// If the position holds no station entity, no menu opens.
		if (level.getBlockEntity(pos) instanceof NaturalWeaponCraftingStationBlockEntity station) {
			player.openMenu(station);
		}
		// The use counts as handled whether or not a menu opened, so it ends here.
		return InteractionResult.SUCCESS;
	}
}
