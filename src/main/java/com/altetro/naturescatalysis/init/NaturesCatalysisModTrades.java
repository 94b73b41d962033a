/*
 * Adds eleven trades to the NATURAL_HUNTER profession when villager trades are gathered on the
 * Forge bus. Each BasicItemListing takes two input stacks and one output, then the maximum uses,
 * the villager experience granted and a price multiplier. Several trades chain, so one piece from
 * the mod is turned into a better one. A level 1 trade sells CHICKEN_LEG_HANDLE, and a level 4
 * trade takes it back as an input.
 */
package com.altetro.naturescatalysis.init;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class NaturesCatalysisModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// The event fires once per profession, and this check keeps the listings off every other
		// villager type. get(n) adds to the pool for villager level n.
		if (event.getType() == NaturesCatalysisModVillagerProfessions.NATURAL_HUNTER.get()) {
			// Turns one BONE_HANDLE plus 15 of a vanilla item into a WITHER_BONE_HANDLE. It allows
			// 3 uses before restocking and grants 19 experience. Its 0.15 multiplier is three
			// times that of every other listing, so its price swings more with demand and
			// reputation.
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(NaturesCatalysisModItems.BONE_HANDLE.get()), new ItemStack(Items.f_42616_, 15), new ItemStack(NaturesCatalysisModItems.WITHER_BONE_HANDLE.get()), 3, 19, 0.15f));
			// Both level 5 trades allow only 2 uses, where the lower levels allow 3.
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(Items.f_42695_, 21), new ItemStack(Items.f_42417_, 27), new ItemStack(NaturesCatalysisModItems.ELDER_GUARDIAN_GRIP.get()), 2, 20, 0.05f));
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(Items.f_42383_), new ItemStack(Items.f_42415_, 17), new ItemStack(NaturesCatalysisModItems.VEX_WING_SWORD_BLADE.get()), 2, 20, 0.05f));
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42581_, 4), new ItemStack(Items.f_42616_, 6), new ItemStack(NaturesCatalysisModItems.CHICKEN_LEG_HANDLE.get()), 3, 8, 0.05f));
			// Upgrades a LEATHER_GRIP into a WITHER_ROSE_GRIP, in the same way the bone handle
			// trade above does.
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(NaturesCatalysisModItems.LEATHER_GRIP.get()), new ItemStack(Blocks.f_50357_, 7), new ItemStack(NaturesCatalysisModItems.WITHER_ROSE_GRIP.get()), 3, 21, 0.05f));
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Blocks.f_50092_, 12), new ItemStack(Items.f_42616_, 3), new ItemStack(NaturesCatalysisModItems.FARMERS_GRIP.get()), 3, 5, 0.05f));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Items.f_42454_, 3), new ItemStack(Items.f_151052_, 9), new ItemStack(NaturesCatalysisModItems.BAT_WING_SWORD_BLADE.get()), 3, 23, 0.05f));
			event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Items.f_42591_, 7), new ItemStack(Items.f_42416_, 6), new ItemStack(NaturesCatalysisModItems.CAVE_SPIDER_HAMMER_HEAD.get()), 3, 32, 0.05f));
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(Items.f_42696_, 13), new ItemStack(Items.f_42417_, 12), new ItemStack(NaturesCatalysisModItems.GUARDIAN_HAMMER_HEAD.get()), 3, 25, 0.05f));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(Items.f_42386_), new ItemStack(Items.f_42416_, 13), new ItemStack(NaturesCatalysisModItems.IRON_GOLEM_HAMMER_HEAD.get()), 3, 26, 0.05f));
			// Consumes the CHICKEN_LEG_HANDLE that the level 1 trade sells, so a player can buy
			// this input from the same villager. Its count of 43 is the largest asked for here.
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(NaturesCatalysisModItems.CHICKEN_LEG_HANDLE.get()), new ItemStack(Items.f_42413_, 43), new ItemStack(NaturesCatalysisModItems.BLAZE_HANDLE.get()), 3, 28, 0.05f));
		}
	}
}
