/*
 * Checks, for the fabric and forge starts, that the Natural Hunter profession offers each level's
 * trades, levels 1 to 5, in order. It also checks that the hunter's job site is the crafting
 * station's point of interest. Each offer is flattened to one string, so a whole level compares as
 * a list.
 */
package com.altetro.naturescatalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;

import standin.Game;

/** The Natural Hunter works at the station and offers the table's 11 trades, by level. */
class HunterTest {
	/**
	 * Each entry gives the count and item of the first cost, then the count and item of the second
	 * cost, then result count, result item, max uses, xp and price multiplier. The levels hold 2,
	 * 2, 3, 2 and 2 trades, 11 in all. Only the level 5 trades allow 2 uses, and only
	 * wither_bone_handle has a multiplier of 0.15.
	 */
	private static final List<List<String>> LEVELS = List.of(
		List.of("4 chicken + 6 emerald > 1 chicken_leg_handle 3 8 0.05", "12 wheat_seeds + 3 emerald > 1 farmers_grip 3 5 0.05"),
		List.of("3 leather + 9 copper_ingot > 1 bat_wing_sword_blade 3 23 0.05",
			"7 spider_eye + 6 iron_ingot > 1 cave_spider_hammer_head 3 32 0.05"),
		List.of("1 bone_handle + 15 emerald > 1 wither_bone_handle 3 19 0.15",
			"1 leather_grip + 7 rose_bush > 1 wither_rose_grip 3 21 0.05",
			"13 prismarine_crystals + 12 gold_ingot > 1 guardian_hammer_head 3 25 0.05"),
		List.of("1 iron_axe + 13 iron_ingot > 1 iron_golem_hammer_head 3 26 0.05",
			"1 chicken_leg_handle + 43 coal > 1 blaze_handle 3 28 0.05"),
		List.of("21 prismarine_shard + 27 gold_ingot > 1 elder_guardian_grip 2 20 0.05",
			"1 iron_sword + 17 diamond > 1 vex_wing_sword_blade 2 20 0.05"));

	@ParameterizedTest
	@ValueSource(strings = { "fabric", "forge" })
	void hunterWorksAtTheStationAndOffersTheTable(String loader) {
		Games.start(loader);
		var hunter = NaturesCatalysis.NATURAL_HUNTER.get();
		for (int level = 1; level <= 5; level++)
			assertEquals(LEVELS.get(level - 1), Game.loader.offers(hunter, level).stream().map(HunterTest::show).toList(),
				"level " + level);

		var poi = BuiltInRegistries.POINT_OF_INTEREST_TYPE.getValue(NaturesCatalysis.NATURAL_HUNTER_POI);
		// The point of interest matches the station's default block state and no other state.
		assertEquals(Set.of(NaturesCatalysis.NATURAL_WEAPON_CRAFTING_STATION.get().defaultBlockState()), poi.matchingStates());
		assertEquals(List.of(1, 1), List.of(poi.maxTickets(), poi.validRange()));
		assertTrue(hunter.heldJobSite().test(BuiltInRegistries.POINT_OF_INTEREST_TYPE.wrapAsHolder(poi)));
		assertTrue(hunter.acquirableJobSite().test(BuiltInRegistries.POINT_OF_INTEREST_TYPE.wrapAsHolder(poi)));
		// The same PoiType value, wrapped under the vanilla armorer key, is refused. So the
		// job-site check goes by the holder's key, not by its value.
		var other = ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, Identifier.withDefaultNamespace("armorer"));
		assertFalse(hunter.heldJobSite().test(new Holder.Reference<>(other, poi)));
	}

	private static String show(MerchantOffer offer) {
		// orElseThrow makes any trade without a second cost fail the test with an exception
		// instead of printing a line.
		return cost(offer.getItemCostA()) + " + " + cost(offer.getItemCostB().orElseThrow()) + " > " + offer.getResult().getCount() + " "
			+ path(offer.getResult().getItem()) + " " + offer.getMaxUses() + " " + offer.getXp() + " " + offer.getPriceMultiplier();
	}

	private static String cost(ItemCost cost) {
		return cost.count() + " " + path(cost.item());
	}

	private static String path(Item item) {
		// Only the registry path is printed, so vanilla and mod items compare by path with no
		// namespace.
		return BuiltInRegistries.ITEM.getKey(item).getPath();
	}
}
