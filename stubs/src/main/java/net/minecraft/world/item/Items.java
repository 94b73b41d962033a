// Stand-in for the game's vanilla items: air and the vanilla items that the mod's trades and the vex name.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Items {
	public static final Item AIR = register("air");
	public static final Item IRON_SWORD = register("iron_sword");
	public static final Item IRON_AXE = register("iron_axe");
	public static final Item EMERALD = register("emerald");
	public static final Item PRISMARINE_SHARD = register("prismarine_shard");
	public static final Item PRISMARINE_CRYSTALS = register("prismarine_crystals");
	public static final Item GOLD_INGOT = register("gold_ingot");
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item COPPER_INGOT = register("copper_ingot");
	public static final Item DIAMOND = register("diamond");
	public static final Item CHICKEN = register("chicken");
	public static final Item ROSE_BUSH = register("rose_bush");
	public static final Item WHEAT_SEEDS = register("wheat_seeds");
	public static final Item LEATHER = register("leather");
	public static final Item SPIDER_EYE = register("spider_eye");
	public static final Item COAL = register("coal");

	/**
	 * Each item's properties get only an id, unlike the game, which gives for instance the iron
	 * sword its durability and attack modifiers.
	 */
	private static Item register(String name) {
		var key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key)));
	}
}
