/*
 * Holds the mod's block registry under the natures_catalysis namespace with a single entry;
 * NaturesCatalysisModItems reads that entry's id to name a matching block item.
 */
package com.altetro.naturescatalysis.init;

import com.altetro.naturescatalysis.block.NaturalWeaponCraftingStationBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NaturesCatalysisModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "natures_catalysis");
	/**
	 * The supplier defers building the block until the block registry event runs.
	 */
	public static final RegistryObject<Block> NATURAL_WEAPON_CRAFTING_STATION = REGISTRY.register("natural_weapon_crafting_station", () -> new NaturalWeaponCraftingStationBlock());
}
