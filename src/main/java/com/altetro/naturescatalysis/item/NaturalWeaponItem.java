package com.altetro.naturescatalysis.item;

import com.altetro.naturescatalysis.NaturesCatalysis;
import com.altetro.naturescatalysis.NaturesCatalysisMod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.enchantment.Repairable;

/**
 * One configurable weapon. Its pieces sit in the stored {@link
 * #HANDLE}/{@link #TOP}/{@link #GRIP} slots and drive it:
 *
 * <ul>
 *   <li><b>Stats</b> — every piece adds its {@code damage}, {@code attackSpeed},
 *       {@code knockback} and {@code luck} to the weapon's base.</li>
 *   <li><b>Durability</b> — the weapon's max damage is the sum of the
 *       pieces' {@code durability}; the installed pieces can repair it.</li>
 *   <li><b>Model</b> — the piece paths are passed on as custom model data
 *       strings.</li>
 *   <li><b>Ability</b> — hits by a player are handed to
 *       {@link WeaponAbilities}; the tooltip lists the pieces' abilities.</li>
 * </ul>
 *
 * <p>Piece paths live in the stack's custom data.</p>
 */
public class NaturalWeaponItem extends Item {

	/** Custom data key of the handle piece. */
	public static final String HANDLE = "piece_handle";

	/** Custom data key of the top piece. */
	public static final String TOP = "piece_top";

	/** Custom data key of the grip piece. */
	public static final String GRIP = "piece_grip";

	/** Attack speed modifier before the pieces are added. */
	public static final float BASE_ATTACK_SPEED = -3.0f;

	public static final Identifier KNOCKBACK_ID = NaturesCatalysisMod.id("weapon_knockback");
	public static final Identifier LUCK_ID = NaturesCatalysisMod.id("weapon_luck");

	public NaturalWeaponItem(Properties properties) {
		// The actual stats are replaced by rebuild() from the installed pieces.
		super(properties.sword(NaturesCatalysis.material(NaturesCatalysis.WEAPON_USES, NaturesCatalysis.WEAPON_DAMAGE_BONUS), 1f,
				BASE_ATTACK_SPEED));
	}

	// --- piece slots ------------------------------------------------------

	private static CompoundTag tag(ItemStack stack) {
		// The tag is a copy, so editing it does not change the stack. Use set() on CUSTOM_DATA to
		// write back.
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	/** Path of the piece in {@code slot} ("" when empty). */
	public static String pieceId(ItemStack weapon, String slot) {
		return tag(weapon).getStringOr(slot, "");
	}

	/** The piece in {@code slot}, or null. */
	public static NaturalPieceItem piece(ItemStack weapon, String slot) {
		return NaturesCatalysis.piece(pieceId(weapon, slot));
	}

	/** All installed pieces, in handle, top, grip order. */
	public static List<NaturalPieceItem> pieces(ItemStack weapon) {
		List<NaturalPieceItem> pieces = new ArrayList<>();
		// This fixed order sets the order of the stats, the repair set and the tooltip lines.
		for (String slot : new String[] { HANDLE, TOP, GRIP }) {
			NaturalPieceItem piece = piece(weapon, slot);
			if (piece != null)
				pieces.add(piece);
		}
		return pieces;
	}

	/** A weapon with the given pieces installed (grip may be null), stats/durability applied. */
	public static ItemStack assemble(NaturalPieceItem handle, NaturalPieceItem top, NaturalPieceItem grip) {
		ItemStack weapon = new ItemStack(NaturesCatalysis.NATURAL_WEAPON.get());
		CompoundTag tag = new CompoundTag();
		tag.putString(HANDLE, path(handle));
		tag.putString(TOP, path(top));
		// An empty string stands for no grip. pieceId() and pieces() then treat that slot as
		// empty.
		tag.putString(GRIP, grip == null ? "" : path(grip));
		weapon.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		// Without this call the stack would keep the default stats until its first inventory tick.
		rebuild(weapon);
		return weapon;
	}

	private static int durability(List<NaturalPieceItem> pieces) {
		int durability = 0;

		for (NaturalPieceItem piece : pieces) {
			durability += piece.durability;
		}

		return durability;
	}

	/**
	 * Re-derives the modifiers, durability, repair items and model data from
	 * the installed pieces.
	 */
	public static void rebuild(ItemStack weapon) {
		List<NaturalPieceItem> pieces = pieces(weapon);

		// Max damage is the sum of the pieces' durability. With no pieces this is 0.
		weapon.set(DataComponents.MAX_DAMAGE, durability(pieces));
		weapon.set(DataComponents.ATTRIBUTE_MODIFIERS, modifiers(pieces));
		// Only the item types of the installed pieces can repair the weapon. Two pieces of the
		// same type both go into the set.
		weapon.set(DataComponents.REPAIRABLE,
				new Repairable(HolderSet.direct(Item::builtInRegistryHolder, pieces.toArray(new Item[0]))));
		// Empty slots still add an entry, so the model strings always stay at handle, top, grip
		// positions 0, 1 and 2.
		weapon.set(DataComponents.CUSTOM_MODEL_DATA,
				new CustomModelData(List.of(), List.of(),
						List.of(pieceId(weapon, HANDLE), pieceId(weapon, TOP), pieceId(weapon, GRIP)), List.of()));
	}

	/** True while the stored modifiers look stale. */
	private static boolean needsRebuild(ItemStack weapon) {
		// Stale means the stack still carries the item's default attribute modifiers, because
		// nothing has run rebuild() on it yet. The check compares references, so a rebuilt
		// component that happens to equal the default still counts as rebuilt. A stack with no
		// pieces is left alone.
		return weapon.get(DataComponents.ATTRIBUTE_MODIFIERS) == weapon.getPrototype().get(DataComponents.ATTRIBUTE_MODIFIERS)
				&& !pieces(weapon).isEmpty();
	}

	private static String path(NaturalPieceItem piece) {
		return BuiltInRegistries.ITEM.getKey(piece).getPath();
	}

	/** {@code [damage, attack_speed, knockback, luck]} summed from the pieces. */
	private static float[] stats(List<NaturalPieceItem> pieces) {
		// Attack speed starts at BASE_ATTACK_SPEED. For example, pieces with attackSpeed 0.5 and
		// 0.3 give -3.0 + 0.8 = -2.2.
		float[] stats = { 0f, BASE_ATTACK_SPEED, 0f, 0f };

		for (NaturalPieceItem piece : pieces) {
			stats[0] += piece.damage;
			stats[1] += piece.attackSpeed;
			stats[2] += piece.knockback;
			stats[3] += piece.luck;
		}

		return stats;
	}

	private static ItemAttributeModifiers modifiers(List<NaturalPieceItem> pieces) {
		float[] stats = stats(pieces);

		// Damage and speed reuse the vanilla base IDs, so they are shown and applied like a
		// sword's own stats.
		ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder()
				.add(Attributes.ATTACK_DAMAGE, new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, stats[0], AttributeModifier.Operation.ADD_VALUE),
						EquipmentSlotGroup.MAINHAND)
				.add(Attributes.ATTACK_SPEED, new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, stats[1], AttributeModifier.Operation.ADD_VALUE),
						EquipmentSlotGroup.MAINHAND);

		// Knockback and luck are added only when their sum is nonzero, which keeps the modifier
		// list and tooltip short.
		if (stats[2] != 0f) {
			builder.add(Attributes.ATTACK_KNOCKBACK, new AttributeModifier(KNOCKBACK_ID, stats[2], AttributeModifier.Operation.ADD_VALUE),
					EquipmentSlotGroup.MAINHAND);
		}

		if (stats[3] != 0f) {
			builder.add(Attributes.LUCK, new AttributeModifier(LUCK_ID, stats[3], AttributeModifier.Operation.ADD_VALUE),
					EquipmentSlotGroup.MAINHAND);
		}

		return builder.build();
	}

	/** Base weapon damage plus every piece. */
	public static float baseDamage(List<NaturalPieceItem> pieces) {
		// The 1 added here is not part of the modifier built in modifiers(). With pieces giving 2
		// and 3 damage, this returns 6.
		return 1f + stats(pieces)[0];
	}

	// --- abilities --------------------------------------------------------

	@Override
	public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		super.hurtEnemy(stack, target, attacker);

		// Abilities run only for players and only on the server side.
		if (attacker instanceof Player player && player.level() instanceof ServerLevel level) {
			WeaponAbilities.strike(level, stack, target, player);
		}
	}

	@Override
	public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
		// Runs every inventory tick. It upgrades stacks that carry piece data but were never
		// rebuilt, and does nothing once rebuild() has set its own modifiers.
		if (needsRebuild(stack)) {
			rebuild(stack);
		}
	}

	// --- tooltip ----------------------------------------------------------

	private void addLines(ItemStack stack, Consumer<Component> tooltip) {
		// one line per piece that carries an ability
		for (NaturalPieceItem piece : pieces(stack)) {
			// Pieces without an ability add no tooltip line.
			if (piece.ability != null)
				tooltip.accept(piece.abilityName());
		}
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display,
			Consumer<Component> tooltip, TooltipFlag flag) {
		addLines(stack, tooltip);
	}

}
