package com.altetro.naturescatalysis;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import standin.Game;
import standin.Launcher;

/** Starts the stand-in game through a loader's start, as the console does, and acts as its player. */
final class Games {
	private Games() {}

	static Player start(String loader) {
		return Launcher.start(loader, 0, false);
	}

	static ItemStack piece(String path) {
		return new ItemStack(NaturesCatalysis.piece(path));
	}

	/** Places a crafting station at the position and uses it, which opens its menu. */
	static void useStation(Player player, BlockPos pos) {
		// A station is placed only where the level has no block state; flag 3 updates neighbours
		// and clients.
		if (Game.level().getBlockState(pos) == null)
			Game.level().setBlock(pos, NaturesCatalysis.NATURAL_WEAPON_CRAFTING_STATION.get().defaultBlockState(), 3);
		var state = Game.level().getBlockState(pos);
		// Uses the block directly, which opens the station's menu for this player.
		state.getBlock().use(state, Game.level(), pos, player, new BlockHitResult(Vec3.ZERO, pos));
	}

	/** Puts the stack into a menu slot with the mouse, as a player does. */
	static void put(Player player, int slot, ItemStack stack) {
		// Clicking with a carried stack places it through the slot's own rules, as a player's
		// click would.
		player.containerMenu.setCarried(stack);
		player.containerMenu.clicked(slot, player);
	}

	/** A weapon built in a station from the pieces (grip may be null), taken from its result slot. */
	static ItemStack build(Player player, String handle, String top, String grip) {
		// Every build uses one station at 9, 0, 9, away from the zombies near the origin.
		useStation(player, new BlockPos(9, 0, 9));
		put(player, 0, piece(handle));
		put(player, 1, piece(top));
		if (grip != null) put(player, 2, piece(grip));
		// Slot 3 is the result; clicking it takes the weapon and uses one of each piece.
		player.containerMenu.clicked(3, player);
		ItemStack weapon = player.containerMenu.getCarried();
		// Clears the carried stack so that closing the menu does not hand the weapon back to the
		// inventory.
		player.containerMenu.setCarried(ItemStack.EMPTY);
		player.closeContainer();
		return weapon;
	}

	static Mob summon(double x, double y, double z) {
		Mob zombie = EntityType.ZOMBIE.create(Game.level());
		zombie.setPos(x, y, z);
		Game.level().addFreshEntity(zombie);
		return zombie;
	}

	static List<String> tooltip(ItemStack stack, Player player) {
		return stack.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL).stream()
			.map(line -> line.getString()).toList();
	}
}
