/*
 * Checks that killing a listed mob with sharp scissors in the main hand sometimes drops that mob's
 * piece. Other held items, or an unlisted mob, drop nothing. It also checks that a joining player
 * gets the guide book once, and only when Patchouli is present. Each kill spawns a fresh
 * one-health mob and swings once, then treats every entity added meanwhile as a drop to check.
 */
package com.altetro.naturescatalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import standin.Game;
import standin.Launcher;
import standin.Patchouli;

/** Sharp scissors kills drop the mob's piece; the Patchouli guide book on the first join. */
class ScissorsTest {
	/**
	 * Maps each vanilla mob's id path to the piece its kill can drop. The TreeMap iterates in key
	 * order, so every run kills the mobs in the same sequence.
	 */
	private static final Map<String, String> PIECES = new TreeMap<>(Map.of("skeleton", "bone_handle", "wither_skeleton",
		"wither_bone_handle", "cave_spider", "cave_spider_hammer_head", "iron_golem", "iron_golem_hammer_head", "vex",
		"vex_wing_sword_blade", "guardian", "guardian_hammer_head", "elder_guardian", "elder_guardian_grip", "bat",
		"bat_wing_sword_blade", "blaze", "blaze_handle", "chicken", "chicken_leg_handle"));

	@ParameterizedTest
	@ValueSource(strings = { "fabric", "forge", "neoforge" })
	void scissorsKillsDropThePieceAtTheChance(String loader) {
		Player player = Launcher.start(loader, 7, false);
		// Ten mobs killed forty times each makes 400 kills. Accepting 20 to 60 drops bounds the
		// drop rate between 5% and 15%.
		int drops = 0;
		for (int i = 0; i < 40; i++)
			for (String mob : PIECES.keySet())
				drops += kill(player, scissors(), ItemStack.EMPTY, mob);
		assertTrue(drops >= 20 && drops <= 60, drops + " drops of 400");
		// A zombie has no entry in the map, so 100 scissors kills must add no entity.
		assertEquals(0, kills(player, scissors(), ItemStack.EMPTY, "zombie"));
	}

	@Test
	void noDropFromOffHandScissorsOrAnotherItem() {
		Player player = Launcher.start("fabric", 7, false);
		// Scissors held only in the off hand, or an iron sword in the main hand, must give no drop
		// over 100 skeleton kills.
		assertEquals(0, kills(player, ItemStack.EMPTY, scissors(), "skeleton"));
		assertEquals(0, kills(player, new ItemStack(Items.IRON_SWORD), ItemStack.EMPTY, "skeleton"));
	}

	@ParameterizedTest
	@ValueSource(strings = { "fabric", "forge", "neoforge" })
	void guideBookOnceWithPatchouliOnly(String loader) {
		Launcher.start(loader, 0, true);
		Player alex = Game.join("Alex");
		// A second join under the same name must not give the player a second stack.
		Game.join("Alex");
		List<ItemStack> books = items(alex);
		assertEquals(1, books.size());
		assertEquals(BuiltInRegistries.ITEM.getValue(Patchouli.GUIDE_BOOK), books.get(0).getItem());
		assertEquals(Identifier.parse("natures_catalysis:natures_catalysis_guide"), books.get(0).get(Patchouli.BOOK));
		assertFalse(Games.tooltip(books.get(0), alex).toString().contains("Missing"));
		assertTrue(alex.entityTags().contains(NaturesCatalysis.GUIDE_TAG));

		// Started with the last flag false, the test expects no Patchouli, so the start's player
		// holds no items and has no guide tag.
		Player dev = Launcher.start(loader, 0, false);
		Game.join("Dev");
		assertEquals(List.of(), items(dev));
		assertFalse(dev.entityTags().contains(NaturesCatalysis.GUIDE_TAG));
	}

	private static ItemStack scissors() {
		return new ItemStack(NaturesCatalysis.SHARP_SCISSORS.get());
	}

	private static int kills(Player player, ItemStack main, ItemStack off, String mob) {
		int drops = 0;
		for (int i = 0; i < 100; i++)
			drops += kill(player, main, off, mob);
		return drops;
	}

	/** Kills a fresh mob with the held items; the drops it made, each checked. */
	private static int kill(Player player, ItemStack main, ItemStack off, String name) {
		// Copies keep the caller's stacks unchanged across the repeated kills.
		player.setItemSlot(EquipmentSlot.MAINHAND, main.copy());
		player.setItemSlot(EquipmentSlot.OFFHAND, off.copy());
		Game.tick(20);
		Mob mob = (Mob) BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.withDefaultNamespace(name)).create(Game.level());
		mob.setPos(1, 0, 0);
		Game.level().addFreshEntity(mob);
		// One health makes the single swing fatal, as the next assertion requires.
		mob.setHealth(1);
		// The count relies on the list from getAllEntities growing as entities are added, with new
		// ones at its end. Each new entity is cast to ItemEntity, so any entity that is not an
		// item fails the test.
		var all = Game.level().getAllEntities();
		int before = all.size();
		player.attack(mob);
		assertFalse(mob.isAlive());
		for (var e : all.subList(before, all.size())) {
			ItemEntity drop = (ItemEntity) e;
			// For an unlisted mob, getOrDefault asks for the piece with an empty path, so any drop
			// there fails. Each drop must also have a pickup delay of 10.
			assertEquals(NaturesCatalysis.piece(PIECES.getOrDefault(name, "")), drop.getItem().getItem(), name);
			assertEquals(10, drop.getPickupDelay());
		}
		return all.size() - before;
	}

	private static List<ItemStack> items(Player player) {
		var inventory = player.getInventory();
		// Collects the non-empty stacks across every inventory slot.
		return java.util.stream.IntStream.range(0, inventory.getContainerSize()).mapToObj(inventory::getItem)
			.filter(s -> !s.isEmpty()).toList();
	}
}
