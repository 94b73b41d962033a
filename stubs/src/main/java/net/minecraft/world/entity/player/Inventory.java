// Stand-in for the game's player Inventory: 36 slots (0-8 the hotbar) and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Prediction;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player player;
	private final ItemStack[] items = new ItemStack[36];
	ItemStack offhand = ItemStack.EMPTY;
	private int selected;

	public Inventory(Player player) {
		this.player = player;
		Arrays.fill(items, ItemStack.EMPTY);
	}

	@Override public int getContainerSize() { return items.length; }
	@Override public ItemStack getItem(int slot) { return items[slot]; }
	@Override public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

	@Override
	public ItemStack removeItem(int slot, int count) {
		var taken = items[slot].split(count);
		if (items[slot].isEmpty()) items[slot] = ItemStack.EMPTY;
		return taken;
	}

	@Override public void setChanged() {}

	public int getSelectedSlot() { return selected; }
	public void setSelectedSlot(int slot) { selected = slot; }
	public ItemStack getSelectedItem() { return items[selected]; }

	/** Adds the stack to a stack of the same item, or to the first empty slot; false if it did not fit. */
	public boolean add(ItemStack stack) {
		// Merges in slot order only, unlike the game, which tries the selected slot and the off
		// hand before the others.
		for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
			if (ItemStack.isSameItemSameComponents(items[i], stack)) {
				int moved = Math.min(stack.getCount(), items[i].getMaxStackSize() - items[i].getCount());
				items[i].grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
			if (items[i].isEmpty()) {
				items[i] = stack.copy();
				stack.setCount(0);
			}
		}
		return stack.isEmpty();
	}

	/** Adds the stack, or drops what does not fit at the player's feet. */
	public void placeItemBackInInventory(ItemStack stack, Prediction prediction) {
		String shown = stack.toString();
		if (add(stack)) {
			System.out.println("[inventory] " + player.getScoreboardName() + " got " + shown);
		} else {
			player.level().addFreshEntity(new ItemEntity(player.level(), player.getX(), player.getY(), player.getZ(), stack));
			System.out.println("[inventory] " + player.getScoreboardName() + "'s inventory is full; dropped " + stack);
		}
	}

	/** Each item's inventory tick. */
	public void tick() {
		if (!(player.level() instanceof ServerLevel level)) return;
		for (int i = 0; i < items.length; i++) {
			if (!items[i].isEmpty())
				items[i].getItem().inventoryTick(items[i], level, player, i == selected ? EquipmentSlot.MAINHAND : null);
		}
	}
}
