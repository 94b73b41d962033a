/*
 * Checks, in a fabric start, that using the station opens its menu and screen. The result slot
 * must show a weapon only for a handle in slot 0 and a top in slot 1, with the grip optional.
 * Taking the weapon must use up the inputs, and inputs must stay in the station after the menu
 * closes.
 */
package com.altetro.naturescatalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.altetro.naturescatalysis.client.NaturalStationScreen;
import com.altetro.naturescatalysis.inventory.NaturalStationMenu;
import com.altetro.naturescatalysis.item.NaturalWeaponItem;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The crafting station builds a natural weapon from the pieces put into its menu. */
class StationTest {
	/**
	 * Both tests use this position; the second test reopens the station placed there.
	 */
	private static final BlockPos POS = new BlockPos(2, 0, 3);

	@Test
	void playerBuildsWeaponInStation() {
		Player player = Games.start("fabric");
		Games.useStation(player, POS);
		assertInstanceOf(NaturalStationMenu.class, player.containerMenu);
		assertInstanceOf(NaturalStationScreen.class, Minecraft.getInstance().screen);
		Games.put(player, 0, Games.piece("bone_handle"));
		Games.put(player, 1, Games.piece("cave_spider_hammer_head"));
		Games.put(player, 2, Games.piece("leather_grip"));
		player.containerMenu.clicked(3, player);
		ItemStack weapon = player.containerMenu.getCarried();
		assertEquals(NaturesCatalysis.NATURAL_WEAPON.get(), weapon.getItem());
		assertEquals(List.of(NaturesCatalysis.BONE_HANDLE.get(), NaturesCatalysis.CAVE_SPIDER_HAMMER_HEAD.get(),
			NaturesCatalysis.LEATHER_GRIP.get()), NaturalWeaponItem.pieces(weapon));
		// Each input held one piece, and taking the weapon removes one of each and rebuilds an
		// empty result. So all four slots end empty.
		for (int i = 0; i < 4; i++) assertTrue(slot(player, i).isEmpty(), "slot " + i);
	}

	@Test
	void resultFollowsThePiecesInTheSlots() {
		Player player = Games.start("fabric");
		Games.useStation(player, POS);
		Games.put(player, 0, Games.piece("leather_grip"));
		Games.put(player, 1, Games.piece("cave_spider_hammer_head"));
		// Slot 0 builds only with a handle, so a grip there leaves the result empty.
		assertTrue(slot(player, 3).isEmpty(), "grip in the handle slot");
		// Clicking the handle onto the grip swaps them, leaving the grip on the cursor, which the
		// next line clears.
		Games.put(player, 0, Games.piece("bone_handle"));
		player.containerMenu.setCarried(ItemStack.EMPTY);
		// Without a grip, the weapon lists just the handle and the top.
		assertEquals(List.of(NaturesCatalysis.BONE_HANDLE.get(), NaturesCatalysis.CAVE_SPIDER_HAMMER_HEAD.get()),
			NaturalWeaponItem.pieces(slot(player, 3)));
		// An empty cursor picks up the top, which empties the result; the next click puts the top
		// back.
		player.containerMenu.clicked(1, player);
		assertTrue(slot(player, 3).isEmpty(), "top taken away");
		player.containerMenu.clicked(1, player);
		player.closeContainer();
		// Reopening at the same position finds the existing block. The pieces kept in its block
		// entity come back, and the new menu rebuilds the result at once.
		Games.useStation(player, POS);
		assertEquals(NaturesCatalysis.BONE_HANDLE.get(), slot(player, 0).getItem());
		assertEquals(NaturesCatalysis.CAVE_SPIDER_HAMMER_HEAD.get(), slot(player, 1).getItem());
		assertEquals(NaturesCatalysis.NATURAL_WEAPON.get(), slot(player, 3).getItem());
	}

	private static ItemStack slot(Player player, int i) {
		return player.containerMenu.getSlot(i).getItem();
	}
}
