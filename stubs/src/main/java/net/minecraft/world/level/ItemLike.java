// Stand-in for the game's ItemLike: an item, or a block with its item.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item asItem();
}
