// Stand-in for the game's ItemEntity: a dropped stack with its pickup delay.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;

	public ItemEntity(EntityType<ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		this.item = item;
	}

	public ItemStack getItem() { return item; }
	public int getPickupDelay() { return pickupDelay; }
	public void setPickUpDelay(int ticks) { pickupDelay = ticks; }

	@Override
	public void tick() {
		super.tick();
		if (pickupDelay > 0) pickupDelay--;
		// Unlike the game, the stub never ages or despawns the item and never merges it with
		// nearby stacks.
		move();
	}
}
