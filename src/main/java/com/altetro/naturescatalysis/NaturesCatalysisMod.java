package com.altetro.naturescatalysis;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

/**
 * Entry point shared by the loader starts: the mod id, and the calls that
 * each start makes into {@link NaturesCatalysis}.
 */
public class NaturesCatalysisMod {
	/**
	 * The namespace of every id this mod creates through id(); changing it renames all registered
	 * content, and StartTest counts the mod's items by it.
	 */
	public static final String MOD_ID = "natures_catalysis";

	/** The id {@code natures_catalysis:<path>}. */
	public static Identifier id(String path) {
		// For example, id("sharp_scissors") gives natures_catalysis:sharp_scissors.
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	/** Declares all of the mod's content through the loader's registrar. */
	public static void init(Registrar registrar) {
		NaturesCatalysis.register(registrar);
	}

	/** Hands each item that belongs in a vanilla creative tab to the loader. */
	public static void addToCreativeTabs(
		BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs
	) {
		NaturesCatalysis.addToCreativeTabs(tabs);
	}
}
