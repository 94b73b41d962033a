/*
 * Checks, for each of the fabric, forge and neoforge starts, the mod's registry entries under the
 * natures_catalysis namespace. These cover the block, block entity type, entity type, three mob
 * effects, items, menu, point of interest, profession and creative tab, each with its exact class.
 * It also checks that the vanilla combat tab gains only the natural weapon.
 */
package com.altetro.naturescatalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.altetro.naturescatalysis.block.NaturalWeaponCraftingStationBlock;
import com.altetro.naturescatalysis.effect.BouncyEffect;
import com.altetro.naturescatalysis.effect.MagicalReflectionEffect;
import com.altetro.naturescatalysis.effect.SuperHotEffect;
import com.altetro.naturescatalysis.item.NaturalPieceItem;
import com.altetro.naturescatalysis.item.NaturalWeaponItem;
import com.altetro.naturescatalysis.item.SharpScissorsItem;

import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.entity.BlockEntityType;

import standin.Game;

/** Each loader's start registers everything that NaturesCatalysis.register declares. */
class StartTest {
	/**
	 * Lists the 15 piece paths. Each also has a craftpiece_ item, so together with the station's
	 * block item, the natural weapon and the sharp scissors, the mod has 15 + 15 + 3 = 33 items.
	 */
	private static final List<String> PIECES = List.of("cave_spider_hammer_head", "bone_handle", "iron_golem_hammer_head",
		"amethyst_handle", "leather_grip", "wither_bone_handle", "bat_wing_sword_blade", "wither_rose_grip",
		"vex_wing_sword_blade", "guardian_hammer_head", "wooden_handle", "elder_guardian_grip", "chicken_leg_handle",
		"farmers_grip", "blaze_handle");

	@ParameterizedTest
	@ValueSource(strings = { "fabric", "forge", "neoforge" })
	void registriesHoldTheModsContent(String loader) {
		Games.start(loader);

		assertEntry(BuiltInRegistries.BLOCK, "natural_weapon_crafting_station", NaturalWeaponCraftingStationBlock.class);
		assertEntry(BuiltInRegistries.BLOCK_ENTITY_TYPE, "natural_weapon_crafting_station", BlockEntityType.class);
		assertItem("natural_weapon_crafting_station", BlockItem.class, Rarity.COMMON);
		assertEntry(BuiltInRegistries.ENTITY_TYPE, "sword_vex", net.minecraft.world.entity.EntityType.class);
		assertEntry(BuiltInRegistries.MOB_EFFECT, "bouncy", BouncyEffect.class);
		assertEntry(BuiltInRegistries.MOB_EFFECT, "magical_reflection", MagicalReflectionEffect.class);
		assertEntry(BuiltInRegistries.MOB_EFFECT, "super_hot", SuperHotEffect.class);
		assertItem("natural_weapon", NaturalWeaponItem.class, Rarity.EPIC);
		assertItem("sharp_scissors", SharpScissorsItem.class, Rarity.COMMON);
		for (String piece : PIECES) {
			// The piece item must be exactly NaturalPieceItem. Only its craftpiece_ twin has its
			// rarity checked, as COMMON.
			assertEquals(NaturalPieceItem.class, item(piece).getClass(), piece);
			assertItem("craftpiece_" + piece, Item.class, Rarity.COMMON);
		}
		// Among the pieces, only the vex wing blade has its rarity checked, as EPIC.
		assertEquals(Rarity.EPIC, new ItemStack(item("vex_wing_sword_blade")).get(DataComponents.RARITY));
		// Counts every item id in the mod's namespace, so any extra or missing item changes the
		// total from 33.
		assertEquals(33, count(BuiltInRegistries.ITEM));
		assertEntry(BuiltInRegistries.MENU, "natural_station", MenuType.class);
		assertEntry(BuiltInRegistries.POINT_OF_INTEREST_TYPE, "natural_hunter", net.minecraft.world.entity.ai.village.poi.PoiType.class);
		assertEntry(BuiltInRegistries.VILLAGER_PROFESSION, "natural_hunter", VillagerProfession.class);
		assertEntry(BuiltInRegistries.CREATIVE_MODE_TAB, "natures_catalysis", CreativeModeTab.class);

		// Gets the loader's additions to the vanilla combat tab, in order. The list must hold the
		// natural weapon alone.
		var combat = Game.loader.tabAdditions(CreativeModeTabs.COMBAT).stream().map(ItemStack::getItem).toList();
		assertEquals(List.of(NaturesCatalysis.NATURAL_WEAPON.get()), combat);
	}

	private static Item item(String path) {
		return BuiltInRegistries.ITEM.getValue(NaturesCatalysisMod.id(path));
	}

	private static void assertItem(String path, Class<?> type, Rarity rarity) {
		// Rarity is read from a new stack's RARITY component, so it reflects the item's default
		// rarity.
		assertEntry(BuiltInRegistries.ITEM, path, type);
		assertEquals(rarity, new ItemStack(item(path)).get(DataComponents.RARITY), path);
	}

	private static void assertEntry(Registry<?> registry, String path, Class<?> type) {
		Object value = registry.getValue(NaturesCatalysisMod.id(path));
		assertTrue(value != null, path + " is registered");
		// getClass must equal the given type exactly, so a subclass fails.
		assertEquals(type, value.getClass(), path);
	}

	private static long count(Registry<?> registry) {
		// Counts only the entries whose key namespace is natures_catalysis.
		return registry.entrySet().stream().filter(e -> e.getKey().location().getNamespace().equals(NaturesCatalysisMod.MOD_ID)).count();
	}
}
