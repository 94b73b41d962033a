// Stand-in for the game's ItemStack: an item, a count, and data components over the item's prototype.
package net.minecraft.world.item;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);

	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> patch = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }

	public Item getItem() { return isEmpty() ? Items.AIR : item; }

	public Holder<Item> getItemHolder() { return getItem().builtInRegistryHolder(); }

	public boolean is(Item other) { return getItem() == other; }

	public Map<DataComponentType<?>, Object> getPrototype() { return getItem().components(); }

	/** Every component of the stack: the prototype's, with the stack's own values over them. */
	public Map<DataComponentType<?>, Object> getComponents() {
		var all = new LinkedHashMap<>(getPrototype());
		all.putAll(patch);
		return all;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) (patch.containsKey(type) ? patch.get(type) : getPrototype().get(type));
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
		T value = get(type);
		return value == null ? fallback : value;
	}

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<T> type, T value) {
		return (T) patch.put(type, value);
	}

	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }
	public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }

	public ItemStack split(int n) {
		var part = copyWithCount(Math.min(n, getCount()));
		shrink(part.getCount());
		return part;
	}

	public ItemStack copy() { return copyWithCount(count); }

	public ItemStack copyWithCount(int n) {
		if (isEmpty()) return EMPTY;
		var copy = new ItemStack(item, n);
		copy.patch.putAll(patch);
		return copy;
	}

	public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }
	public int getDamageValue() { return getOrDefault(DataComponents.DAMAGE, 0); }
	public void setDamageValue(int damage) { set(DataComponents.DAMAGE, Math.max(0, damage)); }
	/**
	 * Unlike the game, which also requires the stack not to be unbreakable, this stub counts a
	 * stack as damageable whenever its max damage is above zero and it holds a damage value.
	 */
	public boolean isDamageableItem() { return getMaxDamage() > 0 && get(DataComponents.DAMAGE) != null; }
	public boolean isDamaged() { return isDamageableItem() && getDamageValue() > 0; }

	/** Uses up durability; the stack breaks when its damage reaches its max. */
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		// The entity and slot are ignored, so no enchantment, creative-mode or client-side check
		// applies as in the game, and the break sound is printed rather than played.
		if (!isDamageableItem()) return;
		setDamageValue(getDamageValue() + amount);
		if (getDamageValue() >= getMaxDamage()) {
			System.out.println("[sound] minecraft:entity.item.break (" + this + " broke)");
			shrink(1);
		}
	}

	public Component getHoverName() { return getItem().getName(this); }

	/** The item's name, its hover text, then its main-hand modifiers (a base modifier with the player's base added). */
	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		getItem().appendHoverText(this, context, TooltipDisplay.DEFAULT, lines::add, flag);
		var modifiers = getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY).modifiers();
		if (!modifiers.isEmpty()) {
			lines.add(Component.literal(""));
			// Every modifier is listed under the main-hand header whatever its slot group, and the
			// tooltip display is fixed to the default; the game builds one section per slot group.
			lines.add(Component.translatable("item.modifiers.mainhand"));
		}
		for (var entry : modifiers) {
			double amount = entry.modifier().amount();
			boolean base = entry.modifier().id().equals(Item.BASE_ATTACK_DAMAGE_ID) || entry.modifier().id().equals(Item.BASE_ATTACK_SPEED_ID);
			if (base) amount += player.getAttribute(entry.attribute()).getBaseValue();
			Component name = Component.translatable(entry.attribute().value().getDescriptionId());
			String number = new DecimalFormat("#.##").format(Math.abs(amount));
			lines.add(Component.translatable(base ? "attribute.modifier.equals.0"
				: amount >= 0 ? "attribute.modifier.plus.0" : "attribute.modifier.take.0", number, name));
		}
		return lines;
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && a.getComponents().equals(b.getComponents());
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	@Override
	public String toString() { return getCount() + " " + getItem(); }

	@Override
	public boolean equals(Object o) { return this == o; }

	@Override
	public int hashCode() { return Objects.hashCode(item); }
}
