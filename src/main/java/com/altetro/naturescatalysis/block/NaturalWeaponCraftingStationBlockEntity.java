package com.altetro.naturescatalysis.block;

import com.altetro.naturescatalysis.NaturesCatalysis;
import com.altetro.naturescatalysis.inventory.NaturalStationMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the three input pieces of a crafting station (handle, top, grip), so
 * that they stay in the station when its menu closes.
 */
public class NaturalWeaponCraftingStationBlockEntity extends BlockEntity implements MenuProvider {
	/** Slot 0 the handle, 1 the top, 2 the grip. */
	public final SimpleContainer pieces = new SimpleContainer(3);

	public NaturalWeaponCraftingStationBlockEntity(BlockPos pos, BlockState state) {
		// The block entity type must already be registered when a station entity is created, since
		// its supplier is read here.
		super(NaturesCatalysis.NATURAL_WEAPON_CRAFTING_STATION_ENTITY.get(), pos, state);
	}

	@Override
	public Component getDisplayName() {
		return Component.translatable("container.natures_catalysis.natural_station");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
		// The menu works on this entity's own container, so pieces put in stay here after the menu
		// closes; the position gives the menu its coordinates.
		return new NaturalStationMenu(id, inventory, pieces, getBlockPos());
	}
}
