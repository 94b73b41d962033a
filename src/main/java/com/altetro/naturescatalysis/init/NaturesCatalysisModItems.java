/*
 * Registers the mod's items under natures_catalysis: a natural weapon, fifteen weapon parts each
 * paired with a craftpiece_ variant, sharp scissors, and a block item for the crafting station.
 * Every entry is a lazy supplier, so no item is built until the item registry event runs. Each
 * RegistryObject field is only a handle that resolves at that point.
 */
package com.altetro.naturescatalysis.init;

import com.altetro.naturescatalysis.item.AmethystHandleItem;
import com.altetro.naturescatalysis.item.BatWingSwordBladeItem;
import com.altetro.naturescatalysis.item.BlazeHandleItem;
import com.altetro.naturescatalysis.item.BoneHandleItem;
import com.altetro.naturescatalysis.item.CaveSpiderHammerHeadItem;
import com.altetro.naturescatalysis.item.ChickenLegHandleItem;
import com.altetro.naturescatalysis.item.CraftpieceAmethystHandleItem;
import com.altetro.naturescatalysis.item.CraftpieceBatWingSwordBladeItem;
import com.altetro.naturescatalysis.item.CraftpieceBlazeHandleItem;
import com.altetro.naturescatalysis.item.CraftpieceBoneHandleItem;
import com.altetro.naturescatalysis.item.CraftpieceCaveSpiderHammerHeadItem;
import com.altetro.naturescatalysis.item.CraftpieceChickenLegHandleItem;
import com.altetro.naturescatalysis.item.CraftpieceElderGuardianGripItem;
import com.altetro.naturescatalysis.item.CraftpieceFarmersGripItem;
import com.altetro.naturescatalysis.item.CraftpieceGuardianHammerHeadItem;
import com.altetro.naturescatalysis.item.CraftpieceIronGolemHammerHeadItem;
import com.altetro.naturescatalysis.item.CraftpieceLeatherGripItem;
import com.altetro.naturescatalysis.item.CraftpieceVexWingSwordBladeItem;
import com.altetro.naturescatalysis.item.CraftpieceWitherBoneHandleItem;
import com.altetro.naturescatalysis.item.CraftpieceWitherRoseGripItem;
import com.altetro.naturescatalysis.item.CraftpieceWoodenHandleItem;
import com.altetro.naturescatalysis.item.ElderGuardianGripItem;
import com.altetro.naturescatalysis.item.FarmersGripItem;
import com.altetro.naturescatalysis.item.GuardianHammerHeadItem;
import com.altetro.naturescatalysis.item.IronGolemHammerHeadItem;
import com.altetro.naturescatalysis.item.LeatherGripItem;
import com.altetro.naturescatalysis.item.NaturalWeaponItem;
import com.altetro.naturescatalysis.item.SharpScissorsItem;
import com.altetro.naturescatalysis.item.VexWingSwordBladeItem;
import com.altetro.naturescatalysis.item.WitherBoneHandleItem;
import com.altetro.naturescatalysis.item.WitherRoseGripItem;
import com.altetro.naturescatalysis.item.WoodenHandleItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NaturesCatalysisModItems {
	/**
	 * Must stay above every entry, because static fields initialize in textual order and each
	 * entry calls register on it; DeferredRegister rejects a repeated name.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "natures_catalysis");
	/**
	 * Has no craftpiece_ counterpart in this list.
	 */
	public static final RegistryObject<Item> NATURAL_WEAPON = REGISTRY.register("natural_weapon", () -> new NaturalWeaponItem());
	/**
	 * The craftpiece_ form of this part is registered after the bone handle pair rather than next
	 * to it.
	 */
	public static final RegistryObject<Item> CAVE_SPIDER_HAMMER_HEAD = REGISTRY.register("cave_spider_hammer_head", () -> new CaveSpiderHammerHeadItem());
	public static final RegistryObject<Item> BONE_HANDLE = REGISTRY.register("bone_handle", () -> new BoneHandleItem());
	/**
	 * Each craftpiece_ entry has its own class, separate from the base part's class.
	 */
	public static final RegistryObject<Item> CRAFTPIECE_BONE_HANDLE = REGISTRY.register("craftpiece_bone_handle", () -> new CraftpieceBoneHandleItem());
	public static final RegistryObject<Item> CRAFTPIECE_CAVE_SPIDER_HAMMER_HEAD = REGISTRY.register("craftpiece_cave_spider_hammer_head", () -> new CraftpieceCaveSpiderHammerHeadItem());
	public static final RegistryObject<Item> IRON_GOLEM_HAMMER_HEAD = REGISTRY.register("iron_golem_hammer_head", () -> new IronGolemHammerHeadItem());
	public static final RegistryObject<Item> CRAFTPIECE_IRON_GOLEM_HAMMER_HEAD = REGISTRY.register("craftpiece_iron_golem_hammer_head", () -> new CraftpieceIronGolemHammerHeadItem());
	public static final RegistryObject<Item> AMETHYST_HANDLE = REGISTRY.register("amethyst_handle", () -> new AmethystHandleItem());
	public static final RegistryObject<Item> CRAFTPIECE_AMETHYST_HANDLE = REGISTRY.register("craftpiece_amethyst_handle", () -> new CraftpieceAmethystHandleItem());
	public static final RegistryObject<Item> LEATHER_GRIP = REGISTRY.register("leather_grip", () -> new LeatherGripItem());
	public static final RegistryObject<Item> CRAFTPIECE_LEATHER_GRIP = REGISTRY.register("craftpiece_leather_grip", () -> new CraftpieceLeatherGripItem());
	/**
	 * Goes through block() instead of a literal name, so its name comes from the block's registry
	 * id.
	 */
	public static final RegistryObject<Item> NATURAL_WEAPON_CRAFTING_STATION = block(NaturesCatalysisModBlocks.NATURAL_WEAPON_CRAFTING_STATION);
	public static final RegistryObject<Item> WITHER_BONE_HANDLE = REGISTRY.register("wither_bone_handle", () -> new WitherBoneHandleItem());
	public static final RegistryObject<Item> CRAFTPIECE_WITHER_BONE_HANDLE = REGISTRY.register("craftpiece_wither_bone_handle", () -> new CraftpieceWitherBoneHandleItem());
	public static final RegistryObject<Item> BAT_WING_SWORD_BLADE = REGISTRY.register("bat_wing_sword_blade", () -> new BatWingSwordBladeItem());
	public static final RegistryObject<Item> CRAFTPIECE_BAT_WING_SWORD_BLADE = REGISTRY.register("craftpiece_bat_wing_sword_blade", () -> new CraftpieceBatWingSwordBladeItem());
	public static final RegistryObject<Item> WITHER_ROSE_GRIP = REGISTRY.register("wither_rose_grip", () -> new WitherRoseGripItem());
	public static final RegistryObject<Item> CRAFTPIECE_WITHER_ROSE_GRIP = REGISTRY.register("craftpiece_wither_rose_grip", () -> new CraftpieceWitherRoseGripItem());
	public static final RegistryObject<Item> VEX_WING_SWORD_BLADE = REGISTRY.register("vex_wing_sword_blade", () -> new VexWingSwordBladeItem());
	public static final RegistryObject<Item> CRAFTPIECE_VEX_WING_SWORD_BLADE = REGISTRY.register("craftpiece_vex_wing_sword_blade", () -> new CraftpieceVexWingSwordBladeItem());
	/**
	 * Also has no craftpiece_ counterpart.
	 */
	public static final RegistryObject<Item> SHARP_SCISSORS = REGISTRY.register("sharp_scissors", () -> new SharpScissorsItem());
	public static final RegistryObject<Item> GUARDIAN_HAMMER_HEAD = REGISTRY.register("guardian_hammer_head", () -> new GuardianHammerHeadItem());
	public static final RegistryObject<Item> CRAFTPIECE_GUARDIAN_HAMMER_HEAD = REGISTRY.register("craftpiece_guardian_hammer_head", () -> new CraftpieceGuardianHammerHeadItem());
	public static final RegistryObject<Item> WOODEN_HANDLE = REGISTRY.register("wooden_handle", () -> new WoodenHandleItem());
	public static final RegistryObject<Item> CRAFTPIECE_WOODEN_HANDLE = REGISTRY.register("craftpiece_wooden_handle", () -> new CraftpieceWoodenHandleItem());
	public static final RegistryObject<Item> ELDER_GUARDIAN_GRIP = REGISTRY.register("elder_guardian_grip", () -> new ElderGuardianGripItem());
	public static final RegistryObject<Item> CRAFTPIECE_ELDER_GUARDIAN_GRIP = REGISTRY.register("craftpiece_elder_guardian_grip", () -> new CraftpieceElderGuardianGripItem());
	public static final RegistryObject<Item> CHICKEN_LEG_HANDLE = REGISTRY.register("chicken_leg_handle", () -> new ChickenLegHandleItem());
	public static final RegistryObject<Item> CRAFTPIECE_CHICKEN_LEG_HANDLE = REGISTRY.register("craftpiece_chicken_leg_handle", () -> new CraftpieceChickenLegHandleItem());
	public static final RegistryObject<Item> FARMERS_GRIP = REGISTRY.register("farmers_grip", () -> new FarmersGripItem());
	public static final RegistryObject<Item> CRAFTPIECE_FARMERS_GRIP = REGISTRY.register("craftpiece_farmers_grip", () -> new CraftpieceFarmersGripItem());
	public static final RegistryObject<Item> BLAZE_HANDLE = REGISTRY.register("blaze_handle", () -> new BlazeHandleItem());
	public static final RegistryObject<Item> CRAFTPIECE_BLAZE_HANDLE = REGISTRY.register("craftpiece_blaze_handle", () -> new CraftpieceBlazeHandleItem());

	/**
	 * Uses the m_135815_ value of the block id as the item name, so the item and block ids match.
	 * block.get() sits inside the supplier because the block exists only after the block registry
	 * has run, which Forge does before items. This helper is called during class initialization,
	 * so REGISTRY must already be set by then.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
