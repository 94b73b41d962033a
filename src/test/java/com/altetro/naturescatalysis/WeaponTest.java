package com.altetro.naturescatalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.altetro.naturescatalysis.item.NaturalWeaponItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;

import standin.Game;

/** A natural weapon takes its stats, durability, repair set and model from its pieces; pieces and the tab show them. */
class WeaponTest {
	@Test
	void builtWeaponTakesItsPiecesStats() {
		Player player = Games.start("fabric");
		List<String> paths = List.of("amethyst_handle", "guardian_hammer_head", "farmers_grip");
		ItemStack weapon = Games.build(player, paths.get(0), paths.get(1), paths.get(2));
		// The expected values follow assertStats order: 720 durability, then +6 damage, -2.9
		// speed, +1 knockback and +2 luck.
		assertStats(weapon, 720, 6, -2.9, 1, 2);
		// Every piece used to build the weapon must count as a repair item, and its path is the
		// failure message.
		for (String path : paths) assertTrue(weapon.get(DataComponents.REPAIRABLE).isValidRepairItem(Games.piece(path)), path);
		// The model strings must be the piece paths, in the order they were given to build.
		assertEquals(paths, weapon.get(DataComponents.CUSTOM_MODEL_DATA).strings());
		// Only the first four tooltip lines are compared, and the fourth is expected to be an
		// empty line.
		assertEquals(List.of("Natural Weapon", "Resonating Attack", "Bouncy", ""), Games.tooltip(weapon, player).subList(0, 4));
	}

	@Test
	void statsRebuildAndRepairFollowTheRules() {
		Player player = Games.start("fabric");
		ItemStack weapon = Games.build(player, "wooden_handle", "vex_wing_sword_blade", null);
		assertStats(weapon, 160, 2, -2.8, 0, 0);
		weapon.setDamageValue(50);
		ItemStack foreign = Games.piece("bone_handle");
		// A bone handle is not among this weapon's pieces, so the repair is refused and neither
		// the damage nor the offered stack changes.
		assertFalse(AnvilMenu.repair(weapon, foreign));
		assertEquals(50, weapon.getDamageValue());
		assertEquals(1, foreign.getCount());
		ItemStack scissors = new ItemStack(NaturesCatalysis.SHARP_SCISSORS.get());
		scissors.setDamageValue(50);
		assertFalse(AnvilMenu.repair(scissors, new ItemStack(Items.IRON_INGOT)));
		assertEquals(50, scissors.getDamageValue());

		// A bare weapon stack whose custom data names only a handle and a top piece, with no grip.
		ItemStack stale = new ItemStack(NaturesCatalysis.NATURAL_WEAPON.get());
		CompoundTag tag = new CompoundTag();
		tag.putString(NaturalWeaponItem.HANDLE, "bone_handle");
		tag.putString(NaturalWeaponItem.TOP, "guardian_hammer_head");
		stale.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		// Once the stack sits in inventory slot 9, one tick is expected to fill in its stats from
		// the named pieces: 600 durability, +6 damage, -3 speed, +1 knockback and no luck.
		player.getInventory().setItem(9, stale);
		Game.tick(1);
		assertStats(stale, 600, 6, -3, 1, 0);
		// A second tick with unchanged pieces must keep this same modifiers instance rather than
		// build a new one.
		var rebuilt = stale.get(DataComponents.ATTRIBUTE_MODIFIERS);
		Game.tick(1);
		assertSame(rebuilt, stale.get(DataComponents.ATTRIBUTE_MODIFIERS));
	}

	@Test
	void pieceAndScissorsTooltipsShowTheirLines() {
		Player player = Games.start("fabric");
		assertEquals(List.of("Chicken Leg Handle", "Natural Piece: Handle", "+150 Durability", "-1.5 Damage", "+0.3 Attack Speed"),
			Games.tooltip(Games.piece("chicken_leg_handle"), player));
		assertTrue(Games.tooltip(Games.piece("vex_wing_sword_blade"), player).contains("-40 Durability"));
		assertTrue(Games.tooltip(Games.piece("farmers_grip"), player).contains("+2 Luck"));
		assertEquals(List.of("Sharp Scissors", "Kill a mob while holding these", "10% chance to drop its natural piece", "",
			"When in Main Hand:", "5 Attack Damage", "1.1 Attack Speed"),
			Games.tooltip(new ItemStack(NaturesCatalysis.SHARP_SCISSORS.get()), player));
	}

	@Test
	void tabShowsTheModsItemsInOrder() {
		Games.start("fabric");
		var tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(NaturesCatalysisMod.id("natures_catalysis"));
		// The display items must match this list exactly, in this order and with nothing extra.
		var order = List.of("cave_spider_hammer_head", "bone_handle", "iron_golem_hammer_head", "amethyst_handle",
			"leather_grip", "natural_weapon_crafting_station", "wither_bone_handle", "bat_wing_sword_blade",
			"wither_rose_grip", "vex_wing_sword_blade", "sharp_scissors", "guardian_hammer_head", "wooden_handle",
			"elder_guardian_grip", "chicken_leg_handle", "farmers_grip", "blaze_handle");
		// An id missing from the item registry gives null in this list, so a misspelt id also
		// fails the comparison.
		assertEquals(order.stream().map(s -> BuiltInRegistries.ITEM.getValue(NaturesCatalysisMod.id(s))).toList(),
			tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
		assertEquals(NaturesCatalysis.CAVE_SPIDER_HAMMER_HEAD.get(), tab.getIconItem().getItem());
		assertEquals("Natures Catalysis", tab.getDisplayName().getString());
	}

	/**
	 * At least four stats are needed, since indexes 0 to 3 are all read, and damage and speed
	 * modifiers must always exist.
	 */
	private static void assertStats(ItemStack weapon, int durability, double... stats) {
		Map<Attribute, Double> mods = new HashMap<>();
		for (var e : weapon.get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers()) {
			assertEquals(EquipmentSlotGroup.MAINHAND, e.slot());
			// A non-null old value means two modifiers target the same attribute, which fails
			// here.
			assertNull(mods.put(e.attribute().value(), e.modifier().amount()));
		}
		var attributes = List.of(Attributes.ATTACK_DAMAGE, Attributes.ATTACK_SPEED, Attributes.ATTACK_KNOCKBACK, Attributes.LUCK);
		for (int i = 0; i < 4; i++) {
			Double amount = mods.remove(attributes.get(i).value());
			// A missing modifier becomes NaN, so the check fails with the attribute's name instead
			// of failing on unboxing null; an expected 0 for knockback or luck takes the
			// assertNull branch instead.
			if (i < 2 || stats[i] != 0) assertEquals(stats[i], amount == null ? Double.NaN : amount, 1e-5, attributes.get(i).toString());
			else assertNull(amount, attributes.get(i).toString());
		}
		assertTrue(mods.isEmpty());
		assertEquals(durability, weapon.getMaxDamage());
	}
}
