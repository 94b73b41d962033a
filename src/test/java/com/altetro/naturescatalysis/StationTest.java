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
	private static final BlockPos POS = new BlockPos(2, 0, 3);

	@Test
	void playerBuildsWeaponInStation() {
		Player p = Games.start("fabric");
		Games.useStation(p, POS);
		assertInstanceOf(NaturalStationMenu.class, p.containerMenu);
		assertInstanceOf(NaturalStationScreen.class, Minecraft.getInstance().screen);
		Games.put(p, 0, Games.piece("bone_handle"));
		Games.put(p, 1, Games.piece("cave_spider_hammer_head"));
		Games.put(p, 2, Games.piece("leather_grip"));
		p.containerMenu.clicked(3, p);
		ItemStack weapon = p.containerMenu.getCarried();
		assertEquals(NaturesCatalysis.NATURAL_WEAPON.get(), weapon.getItem());
		assertEquals(List.of(NaturesCatalysis.BONE_HANDLE.get(), NaturesCatalysis.CAVE_SPIDER_HAMMER_HEAD.get(),
			NaturesCatalysis.LEATHER_GRIP.get()), NaturalWeaponItem.pieces(weapon));
		for (int i = 0; i < 4; i++) assertTrue(slot(p, i).isEmpty(), "slot " + i);
	}

	@Test
	void resultFollowsThePiecesInTheSlots() {
		Player p = Games.start("fabric");
		Games.useStation(p, POS);
		Games.put(p, 0, Games.piece("leather_grip"));
		Games.put(p, 1, Games.piece("cave_spider_hammer_head"));
		assertTrue(slot(p, 3).isEmpty(), "grip in the handle slot");
		Games.put(p, 0, Games.piece("bone_handle"));
		p.containerMenu.setCarried(ItemStack.EMPTY);
		assertEquals(List.of(NaturesCatalysis.BONE_HANDLE.get(), NaturesCatalysis.CAVE_SPIDER_HAMMER_HEAD.get()),
			NaturalWeaponItem.pieces(slot(p, 3)));
		p.containerMenu.clicked(1, p);
		assertTrue(slot(p, 3).isEmpty(), "top taken away");
		p.containerMenu.clicked(1, p);
		p.closeContainer();
		Games.useStation(p, POS);
		assertEquals(NaturesCatalysis.BONE_HANDLE.get(), slot(p, 0).getItem());
		assertEquals(NaturesCatalysis.CAVE_SPIDER_HAMMER_HEAD.get(), slot(p, 1).getItem());
		assertEquals(NaturesCatalysis.NATURAL_WEAPON.get(), slot(p, 3).getItem());
	}

	private static ItemStack slot(Player p, int i) {
		return p.containerMenu.getSlot(i).getItem();
	}
}
