// Stand-in for the game's AbstractContainerMenu: slots, the stack on the mouse cursor, and the
// vanilla pickup click.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Prediction;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() { return menuType; }

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) { return slots.get(index); }
	public ItemStack getCarried() { return carried; }
	public void setCarried(ItemStack stack) { carried = stack; }

	public void slotsChanged(Container container) {
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/** A left click with the mouse on a slot: pick up, put down, merge or swap. */
	public void clicked(int index, Player player) {
		Slot slot = slots.get(index);
		ItemStack inSlot = slot.getItem();
		if (carried.isEmpty()) {
			if (!inSlot.isEmpty() && slot.mayPickup(player)) {
				carried = slot.remove(inSlot.getCount());
				slot.onTake(player, carried);
			}
		} else if (slot.mayPlace(carried)) {
			if (inSlot.isEmpty()) {
				slot.set(carried.split(carried.getMaxStackSize()));
			} else if (ItemStack.isSameItemSameComponents(inSlot, carried)) {
				inSlot.grow(carried.split(inSlot.getMaxStackSize() - inSlot.getCount()).getCount());
			} else {
				ItemStack held = carried;
				carried = slot.remove(inSlot.getCount());
				slot.set(held);
			}
		} else if (!inSlot.isEmpty() && ItemStack.isSameItemSameComponents(inSlot, carried)
				&& carried.getCount() + inSlot.getCount() <= carried.getMaxStackSize()) {
			// The cursor takes the slot's stack only when all of it fits, where the game's pickup
			// also takes part of it to fill the cursor.
			carried.grow(slot.remove(inSlot.getCount()).getCount());
			slot.onTake(player, inSlot);
		}
		if (carried.isEmpty()) carried = ItemStack.EMPTY;
		slot.setChanged();
	}

	/** Closing the menu puts the cursor stack back into the player's inventory. */
	public void removed(Player player) {
		if (!carried.isEmpty()) player.getInventory().placeItemBackInInventory(carried, Prediction.SERVER_ONLY);
		carried = ItemStack.EMPTY;
	}
}
