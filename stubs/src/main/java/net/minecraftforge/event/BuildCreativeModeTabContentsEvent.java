// Stand-in for Forge's BuildCreativeModeTabContentsEvent: fired once per creative tab; what is accepted is
// added to that tab.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final List<ItemStack> added;

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> added) {
		this.tabKey = tabKey;
		this.added = added;
	}

	public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

	public void accept(ItemLike item) {
		added.add(new ItemStack(item));
		System.out.println("[forge] tab " + tabKey.location() + " + " + BuiltInRegistries.ITEM.getKey(item.asItem()));
	}
}
