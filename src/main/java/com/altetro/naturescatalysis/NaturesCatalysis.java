package com.altetro.naturescatalysis;

import com.google.common.collect.ImmutableSet;
import com.altetro.naturescatalysis.block.NaturalWeaponCraftingStationBlock;
import com.altetro.naturescatalysis.block.NaturalWeaponCraftingStationBlockEntity;
import com.altetro.naturescatalysis.effect.BouncyEffect;
import com.altetro.naturescatalysis.effect.MagicalReflectionEffect;
import com.altetro.naturescatalysis.effect.SuperHotEffect;
import com.altetro.naturescatalysis.entity.SwordVex;
import com.altetro.naturescatalysis.inventory.NaturalStationMenu;
import com.altetro.naturescatalysis.item.NaturalPieceItem;
import com.altetro.naturescatalysis.item.NaturalPieceItem.Part;
import com.altetro.naturescatalysis.item.NaturalWeaponItem;
import com.altetro.naturescatalysis.item.SharpScissorsItem;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PoiHelper;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Prediction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.entity.npc.villager.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.TradeSet;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * Shared mod wiring. Every registration goes through the loader's
 * {@link Registrar}; also holds the handlers for cross-cutting events
 * (effects, drops, scheduled work).
 */
public class NaturesCatalysis {
	// ── Tunables. ─────────────────────────────────────────────────────

	/** Durability of the natural weapon. */
	public static final int WEAPON_USES = 25;
	/** Attack damage bonus of the natural weapon. */
	public static final float WEAPON_DAMAGE_BONUS = -2f;
	/** Sharp scissors durability. */
	public static final int SCISSORS_USES = 250;
	/** Attack damage bonus of the sharp scissors. */
	public static final float SCISSORS_DAMAGE_BONUS = 1f;
	/** Tool speed of the mod's tool material. */
	public static final float TOOL_SPEED = 1f;
	/** Enchantability of the mod's tool material. */
	public static final int TOOL_ENCHANTABILITY = 2;

	/** Natural Weapon inventory offset. */
	public static final double WEAPON_GUI_OFFSET = -0.075;

	/** Natural Weapon Crafting Station hardness and blast resistance. */
	public static final float STATION_STRENGTH = 1f, STATION_RESISTANCE = 10f;

	/** Natural Hunter POI: ticket count and search distance. */
	public static final int POI_TICKETS = 1, POI_RANGE = 1;

	/** Chance that a kill with the sharp scissors also drops a crafting piece,
	 *  and the pickup delay of that drop. */
	public static final float SCISSORS_DROP_CHANCE = 0.10f;
	public static final int DROP_PICKUP_DELAY = 10;

	/** Damage cooldown set by the Super Hot effect after a fire hit. */
	public static final int SUPER_HOT_INVULNERABILITY = 14;

	/** Tag marking players who already got the starting guide book. */
	public static final String GUIDE_TAG = "natures_catalysis.guide";
	/** The Natures Catalysis guide book id. */
	public static final String GUIDE_BOOK = "natures_catalysis:natures_catalysis_guide";

	// ── POI of the crafting station. ──────────────────────────────────

	public static final ResourceKey<PoiType> NATURAL_HUNTER_POI =
		ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, NaturesCatalysisMod.id("natural_hunter"));

	// ── Registry roster (populated by {@link #register}). ────────────

	public static Supplier<Block> NATURAL_WEAPON_CRAFTING_STATION;
	public static Supplier<BlockEntityType<NaturalWeaponCraftingStationBlockEntity>> NATURAL_WEAPON_CRAFTING_STATION_ENTITY;
	public static Supplier<EntityType<SwordVex>> SWORD_VEX;
	public static Supplier<MobEffect> BOUNCY, MAGICAL_REFLECTION, SUPER_HOT;
	public static Supplier<MenuType<NaturalStationMenu>> NATURAL_STATION;
	public static Supplier<VillagerProfession> NATURAL_HUNTER;
	public static Supplier<Item> NATURAL_WEAPON, SHARP_SCISSORS, NATURAL_WEAPON_CRAFTING_STATION_ITEM;
	public static Supplier<Item> CAVE_SPIDER_HAMMER_HEAD, BONE_HANDLE, IRON_GOLEM_HAMMER_HEAD, AMETHYST_HANDLE,
		LEATHER_GRIP, WITHER_BONE_HANDLE, BAT_WING_SWORD_BLADE, WITHER_ROSE_GRIP, VEX_WING_SWORD_BLADE,
		GUARDIAN_HAMMER_HEAD, WOODEN_HANDLE, ELDER_GUARDIAN_GRIP, CHICKEN_LEG_HANDLE, FARMERS_GRIP, BLAZE_HANDLE;
	public static Supplier<CreativeModeTab> NATURES_CATALYSIS;

	// ── Registration. ─────────────────────────────────────────────────

	public static void register(Registrar r) {
		// The station block, then its block entity type.
		NATURAL_WEAPON_CRAFTING_STATION = r.register(Registries.BLOCK, "natural_weapon_crafting_station",
			k -> new NaturalWeaponCraftingStationBlock(blockProperties(k)
				.instrument(NoteBlockInstrument.BASEDRUM).sound(SoundType.STONE)
				.strength(STATION_STRENGTH, STATION_RESISTANCE).noOcclusion()
				.isRedstoneConductor((st, lvl, pos) -> false)));
		// The factory calls get() on the station block, so the block must be registered before
		// this line.
		NATURAL_WEAPON_CRAFTING_STATION_ENTITY = r.register(Registries.BLOCK_ENTITY_TYPE,
			"natural_weapon_crafting_station",
			k -> new BlockEntityType<>(NaturalWeaponCraftingStationBlockEntity::new,
				Set.of(NATURAL_WEAPON_CRAFTING_STATION.get())));

		// Entities and effects.
		SWORD_VEX = entity(r, "sword_vex",
			EntityType.Builder.<SwordVex>of(SwordVex::new, MobCategory.MONSTER).sized(0.6f, 0.6f)
				.clientTrackingRange(8).updateInterval(3));
		BOUNCY = r.register(Registries.MOB_EFFECT, "bouncy", k -> new BouncyEffect());
		MAGICAL_REFLECTION = r.register(Registries.MOB_EFFECT, "magical_reflection", k -> new MagicalReflectionEffect());
		SUPER_HOT = r.register(Registries.MOB_EFFECT, "super_hot", k -> new SuperHotEffect());

		// Weapon, scissors and the station's block item.
		NATURAL_WEAPON = r.register(Registries.ITEM, "natural_weapon",
			k -> new NaturalWeaponItem(properties(k).rarity(Rarity.EPIC)));
		SHARP_SCISSORS = r.register(Registries.ITEM, "sharp_scissors",
			k -> new SharpScissorsItem(properties(k)));
		// The block must already be registered here too, because get() is called on it.
		NATURAL_WEAPON_CRAFTING_STATION_ITEM = r.register(Registries.ITEM, "natural_weapon_crafting_station",
			k -> new BlockItem(NATURAL_WEAPON_CRAFTING_STATION.get(), blockItemProperties(k)));

		// Crafting pieces.
		CAVE_SPIDER_HAMMER_HEAD = piece(r, "cave_spider_hammer_head", Rarity.RARE, Part.HAMMER_TOP, 150, 4f, 0.35f, 0f, 0, "poison");
		BONE_HANDLE = piece(r, "bone_handle", Rarity.UNCOMMON, Part.HANDLE, 300, 2f, 0f, 0f, 0, null);
		IRON_GOLEM_HAMMER_HEAD = piece(r, "iron_golem_hammer_head", Rarity.RARE, Part.HAMMER_TOP, 300, 6f, -0.4f, 0f, 0, "launch_attack");
		AMETHYST_HANDLE = piece(r, "amethyst_handle", Rarity.EPIC, Part.HANDLE, 300, 2f, 0f, 0f, 0, "resonating_attack");
		LEATHER_GRIP = piece(r, "leather_grip", Rarity.COMMON, Part.GRIP, 120, 0f, 0.1f, 0f, 0, null);
		WITHER_BONE_HANDLE = piece(r, "wither_bone_handle", Rarity.UNCOMMON, Part.HANDLE, 450, 3f, 0f, 0f, 0, null);
		BAT_WING_SWORD_BLADE = piece(r, "bat_wing_sword_blade", Rarity.RARE, Part.SWORD_TOP, 120, 2f, 0.5f, 0f, 0, "lifesteal");
		WITHER_ROSE_GRIP = piece(r, "wither_rose_grip", Rarity.RARE, Part.GRIP, 160, 0f, 0.1f, 0f, 0, "wither");
		// A negative durability subtracts from the weapon's total instead of adding to it.
		VEX_WING_SWORD_BLADE = piece(r, "vex_wing_sword_blade", Rarity.EPIC, Part.SWORD_TOP, -40, 1f, 0.2f, 0f, 0, "vex_invocation");
		GUARDIAN_HAMMER_HEAD = piece(r, "guardian_hammer_head", Rarity.RARE, Part.HAMMER_TOP, 300, 4f, 0f, 1f, 0, "bouncy");
		WOODEN_HANDLE = piece(r, "wooden_handle", Rarity.UNCOMMON, Part.HANDLE, 200, 1f, 0f, 0f, 0, null);
		ELDER_GUARDIAN_GRIP = piece(r, "elder_guardian_grip", Rarity.EPIC, Part.GRIP, 200, 0f, 0f, 0.75f, 0, "magical_reflection");
		CHICKEN_LEG_HANDLE = piece(r, "chicken_leg_handle", Rarity.UNCOMMON, Part.HANDLE, 150, -1.5f, 0.3f, 0f, 0, null);
		// Only this piece carries a non-zero luck value.
		FARMERS_GRIP = piece(r, "farmers_grip", Rarity.UNCOMMON, Part.GRIP, 120, 0f, 0.1f, 0f, 2, null);
		BLAZE_HANDLE = piece(r, "blaze_handle", Rarity.RARE, Part.HANDLE, 300, 1f, 0f, 0f, 0, "super_hot");

		NATURAL_STATION = r.register(Registries.MENU, "natural_station",
			k -> new MenuType<>(NaturalStationMenu::new, FeatureFlags.VANILLA_SET));

		// The block is resolved at once, not lazily, so this must stay after the block's
		// registration.
		PoiHelper.register(NaturesCatalysisMod.id("natural_hunter"), POI_TICKETS, POI_RANGE,
			NATURAL_WEAPON_CRAFTING_STATION.get());

		// Natural Hunter profession, working at the station POI.
		NATURAL_HUNTER = r.register(Registries.VILLAGER_PROFESSION, "natural_hunter", k -> naturalHunter());

		NATURES_CATALYSIS = r.register(Registries.CREATIVE_MODE_TAB, "natures_catalysis",
			k -> tab().title(Component.translatable("item_group.natures_catalysis.natures_catalysis"))
				.icon(() -> new ItemStack(CAVE_SPIDER_HAMMER_HEAD.get()))
				.displayItems((params, out) -> {
					// The order of this list is the order the items appear in the tab.
					for (var item : List.of(
							CAVE_SPIDER_HAMMER_HEAD, BONE_HANDLE, IRON_GOLEM_HAMMER_HEAD, AMETHYST_HANDLE,
							LEATHER_GRIP, NATURAL_WEAPON_CRAFTING_STATION_ITEM,
							WITHER_BONE_HANDLE, BAT_WING_SWORD_BLADE, WITHER_ROSE_GRIP, VEX_WING_SWORD_BLADE, SHARP_SCISSORS,
							GUARDIAN_HAMMER_HEAD, WOODEN_HANDLE, ELDER_GUARDIAN_GRIP, CHICKEN_LEG_HANDLE, FARMERS_GRIP, BLAZE_HANDLE
					))
						out.accept(item.get());
				}).build());
	}

	/** Adds the natural weapon to the Combat tab. */
	public static void addToCreativeTabs(
		BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs
	) {
		tabs.accept(CreativeModeTabs.COMBAT, NATURAL_WEAPON);
	}

	/** The Natural Hunter profession: works at the station POI and takes its
	 *  trades from the trade sets {@code natural_hunter/level_1} to {@code level_5}. */
	private static VillagerProfession naturalHunter() {
		// The same predicate serves as both the primary and the secondary job-site test, so only
		// the station POI counts.
		Predicate<Holder<PoiType>> atStation = poiType -> poiType.is(NATURAL_HUNTER_POI);
		var levels = new Int2ObjectOpenHashMap<ResourceKey<TradeSet>>();
		// Villager levels 1 to 5 each map to their own trade set, for example level 3 maps to
		// natural_hunter/level_3.
		for (int level = 1; level <= 5; level++)
			levels.put(level, ResourceKey.create(Registries.TRADE_SET,
				NaturesCatalysisMod.id("natural_hunter/level_" + level)));
		return new VillagerProfession(
			Component.translatable("entity.minecraft.villager.natures_catalysis.natural_hunter"),
			atStation,
			atStation,
			ImmutableSet.<Item>of(),
			ImmutableSet.<Block>of(),
			SoundEvents.SAND_HIT,
			levels
		);
	}

	/** The i-th trade of the Natural Hunter's table, as a villager trade listing
	 *  (the Forge start adds each to its villager level). */
	public static VillagerTrades.ItemListing hunterTrade(int i) {
		var t = HUNTER_TRADES.get(i);
		return (trader, random) -> new MerchantOffer(new ItemCost(t.cost.get(), t.costCount),
			Optional.of(new ItemCost(t.extra.get(), t.extraCount)), new ItemStack(t.result.get()),
			t.maxUses, t.xp, t.priceMultiplier);
	}

	/** One row of the Natural Hunter's trade table. */
	private record HunterTrade(Supplier<? extends ItemLike> cost, int costCount,
		Supplier<? extends ItemLike> extra, int extraCount, Supplier<Item> result, int maxUses, int xp,
		float priceMultiplier) {}

	/** The Natural Hunter's trades, in the order of the table; the trade sets hold them by level. */
	private static final List<HunterTrade> HUNTER_TRADES = List.of(
		new HunterTrade(() -> BONE_HANDLE.get(), 1, () -> Items.EMERALD, 15, () -> WITHER_BONE_HANDLE.get(), 3, 19, 0.15f),
		new HunterTrade(() -> Items.PRISMARINE_SHARD, 21, () -> Items.GOLD_INGOT, 27, () -> ELDER_GUARDIAN_GRIP.get(), 2, 20, 0.05f),
		new HunterTrade(() -> Items.IRON_SWORD, 1, () -> Items.DIAMOND, 17, () -> VEX_WING_SWORD_BLADE.get(), 2, 20, 0.05f),
		new HunterTrade(() -> Items.CHICKEN, 4, () -> Items.EMERALD, 6, () -> CHICKEN_LEG_HANDLE.get(), 3, 8, 0.05f),
		new HunterTrade(() -> LEATHER_GRIP.get(), 1, () -> Items.ROSE_BUSH, 7, () -> WITHER_ROSE_GRIP.get(), 3, 21, 0.05f),
		new HunterTrade(() -> Items.WHEAT_SEEDS, 12, () -> Items.EMERALD, 3, () -> FARMERS_GRIP.get(), 3, 5, 0.05f),
		new HunterTrade(() -> Items.LEATHER, 3, () -> Items.COPPER_INGOT, 9, () -> BAT_WING_SWORD_BLADE.get(), 3, 23, 0.05f),
		new HunterTrade(() -> Items.SPIDER_EYE, 7, () -> Items.IRON_INGOT, 6, () -> CAVE_SPIDER_HAMMER_HEAD.get(), 3, 32, 0.05f),
		new HunterTrade(() -> Items.PRISMARINE_CRYSTALS, 13, () -> Items.GOLD_INGOT, 12, () -> GUARDIAN_HAMMER_HEAD.get(), 3, 25, 0.05f),
		new HunterTrade(() -> Items.IRON_AXE, 1, () -> Items.IRON_INGOT, 13, () -> IRON_GOLEM_HAMMER_HEAD.get(), 3, 26, 0.05f),
		new HunterTrade(() -> CHICKEN_LEG_HANDLE.get(), 1, () -> Items.COAL, 43, () -> BLAZE_HANDLE.get(), 3, 28, 0.05f));

	// ── Lookups. ──────────────────────────────────────────────────────

	/** The registered crafting piece with this registry path, or null. */
	public static NaturalPieceItem piece(String registryPath) {
		var supplier = PIECES.get(registryPath);
		// The cast holds because PIECES is only filled by piece(), which registers
		// NaturalPieceItem instances.
		return supplier == null ? null : (NaturalPieceItem) supplier.get();
	}

	/** The registry holder of a registered effect. */
	public static Holder<MobEffect> effect(Supplier<MobEffect> e) {
		return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(e.get());
	}

	// ── Event logic and scheduled work. ──────────────────────────────

	/** Run {@code action} after {@code delay} server ticks. */
	public static void schedule(int delay, Runnable action) {
		// Due tick is the current count plus the delay: schedule(1) at tick 100 runs at tick 101.
		// A delay of zero or less still waits for the next onServerTick, because tasks only run
		// when the clock advances.
		TASKS.add(new Task(ticks + delay, action));
	}

	/** Called once per server tick: advance the clock, then run the tasks now
	 *  due (collected first, so tasks scheduled while running wait for a later tick). */
	public static void onServerTick(MinecraftServer server) {
		// The counter starts at zero and only grows. Due ticks compare directly against it.
		ticks++;
		if (TASKS.isEmpty()) return;
		var due = new ArrayList<Task>();
		// The condition adds each due task to the list and yields true, so the task is removed and
		// collected in one pass. The tasks run only after removeIf finishes, so a task that
		// schedules more work never changes TASKS mid-iteration.
		TASKS.removeIf(t -> t.due <= ticks && due.add(t));
		due.forEach(t -> t.action.run());
	}

	/** Super Hot: on a burning hit, shortens the remaining fire by 10 ticks and,
	 *  one tick later, sets the damage cooldown to 14. */
	public static void onAttacked(LivingEntity victim, DamageSource source) {
		if (!source.is(DamageTypes.ON_FIRE) || !victim.hasEffect(effect(SUPER_HOT))) return;
		// A burning victim with Super Hot loses 10 ticks of fire per fire-damage hit.
		victim.setRemainingFireTicks(victim.getRemainingFireTicks() - 10);
		// This runs on the next tick, after this hit's own handling is over, so the cooldown set
		// here is the one that remains.
		schedule(1, () -> victim.damageCooldownTime = SUPER_HOT_INVULNERABILITY);
	}

	/** A kill with the sharp scissors in the main hand has a chance to drop the
	 *  mob's crafting piece. */
	public static void onDeath(LivingEntity victim, DamageSource source) {
		if (!(victim.level() instanceof ServerLevel level)) return;
		// Only the killer's main hand counts; scissors held in the off hand never trigger a drop.
		boolean byScissors = source.getEntity() instanceof LivingEntity e
			&& e.getMainHandItem().is(SHARP_SCISSORS.get());
		// nextFloat is in [0, 1), so with a chance of 0.10 about one scissors kill in ten drops a
		// piece.
		if (!byScissors || level.getRandom().nextFloat() >= SCISSORS_DROP_CHANCE) return;
		Supplier<Item> piece = scissorsDrop(victim);
		if (piece == null) return;
		var drop = new ItemEntity(level, victim.getX(), victim.getY(), victim.getZ(),
			new ItemStack(piece.get()));
		// The drop cannot be picked up for 10 ticks.
		drop.setPickUpDelay(DROP_PICKUP_DELAY);
		level.addFreshEntity(drop);
	}

	/** The piece a vanilla mob yields to the sharp scissors, or null. */
	private static Supplier<Item> scissorsDrop(Entity mob) {
		var key = BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType());
		// Modded mobs never drop pieces, even if their path matches one of the vanilla names
		// below.
		if (!key.getNamespace().equals("minecraft")) return null;
		return switch (key.getPath()) {
			case "skeleton" -> BONE_HANDLE;
			case "wither_skeleton" -> WITHER_BONE_HANDLE;
			case "cave_spider" -> CAVE_SPIDER_HAMMER_HEAD;
			case "iron_golem" -> IRON_GOLEM_HAMMER_HEAD;
			case "vex" -> VEX_WING_SWORD_BLADE;
			case "guardian" -> GUARDIAN_HAMMER_HEAD;
			case "elder_guardian" -> ELDER_GUARDIAN_GRIP;
			case "bat" -> BAT_WING_SWORD_BLADE;
			case "blaze" -> BLAZE_HANDLE;
			case "chicken" -> CHICKEN_LEG_HANDLE;
			default -> null;
		};
	}

	/** Gives the guide book once per player, on join. If the book can't be
	 *  built, nothing is given and the player isn't tagged. */
	public static void onPlayerJoin(Player player) {
		// The tag persists on the player, so the grant happens at most once per player.
		if (player.entityTags().contains(GUIDE_TAG)) return;
		var guide = guideBook();
		if (guide.isEmpty()) return; // book missing → don't consume the once-per grant
		// The tag is added before the book is handed over. If the inventory is full,
		// placeItemBackInInventory drops the book instead of failing.
		player.addTag(GUIDE_TAG);
		player.getInventory().placeItemBackInInventory(guide, Prediction.SERVER_ONLY);
	}

	/** A Patchouli {@code guide_book} stack whose {@code book} component points
	 *  at the Natures Catalysis guide; empty if Patchouli's item or component is
	 *  absent. Both are looked up by id, as Patchouli is optional. */
	private static ItemStack guideBook() {
		var guideId = Identifier.fromNamespaceAndPath("patchouli", "guide_book");
		var bookId = Identifier.parse(GUIDE_BOOK);
		// Without Patchouli the item is missing and the lookup falls back to air.
		var item = BuiltInRegistries.ITEM.getOptional(guideId).orElse(Items.AIR);
		if (item == Items.AIR) return ItemStack.EMPTY;
		var stack = new ItemStack(item);
		@SuppressWarnings("unchecked")
		var bookType = (DataComponentType<Identifier>) BuiltInRegistries.DATA_COMPONENT_TYPE.getOptional(guideId.withPath("book")).orElse(null);
		if (bookType == null) return ItemStack.EMPTY;
		stack.set(bookType, bookId);
		return stack;
	}

	/** A tool material with stone incorrectness, the given uses and damage
	 *  bonus, and the mod's tool speed and enchantability. */
	public static ToolMaterial material(int uses, float damageBonus) {
		// Repair is governed by the mod's unrepairable item tag.
		return new ToolMaterial(BlockTags.INCORRECT_FOR_STONE_TOOL, uses, TOOL_SPEED, damageBonus,
			TOOL_ENCHANTABILITY,
			TagKey.create(Registries.ITEM,
				NaturesCatalysisMod.id("unrepairable")));
	}

	/** Register a crafting piece ({@code craftpiece_<name>} model + the piece
	 *  itself) carrying its stats and ability, and record it for lookup. */
	private static Supplier<Item> piece(Registrar r, String name, Rarity rarity, Part part,
		int durability, float damage, float attackSpeed, float knockback, int luck, String ability) {
		// The craftpiece_ model item is registered first so the piece can hold its supplier.
		var model = item(r, "craftpiece_" + name, Item::new);
		var item = r.register(Registries.ITEM, name,
			k -> new NaturalPieceItem(properties(k).rarity(rarity), model, part,
				durability, damage, attackSpeed, knockback, luck, ability));
		// The key is the bare path without a namespace; registering a second piece with the same
		// name replaces the first entry.
		PIECES.put(name, item);
		return item;
	}


	private static final Map<String, Supplier<Item>> PIECES = new HashMap<>();

	// ── Helpers. ──────────────────────────────────────────────────────
	private static CreativeModeTab.Builder tab() { return FabricCreativeModeTab.builder(); }
	public static Item.Properties properties(ResourceKey<Item> key) { return new Item.Properties().setId(key); }
	private static BlockBehaviour.Properties blockProperties(ResourceKey<Block> key) { return BlockBehaviour.Properties.of().setId(key); }
	private static Item.Properties blockItemProperties(ResourceKey<Item> key) { return new Item.Properties().setId(key).useBlockDescriptionPrefix(); }
	private static Supplier<Item> item(Registrar r, String path, Function<Item.Properties, Item> f) {
		return r.register(Registries.ITEM, path, k -> f.apply(properties(k)));
	}
	private static <T extends Entity> Supplier<EntityType<T>> entity(Registrar r, String path, EntityType.Builder<T> type) {
		return r.register(Registries.ENTITY_TYPE, path, k -> type.build(k));
	}

	// ── One-shot tick scheduling. ─────────────────────────────────────
	private record Task(int due, Runnable action) {}
	private static final List<Task> TASKS = new ArrayList<>();
	private static int ticks;
}
