/*
 * Registers one creative tab through a deferred register, fills it with the mod's pieces, and adds
 * one more item to a game tab when tab contents are built. The tab and its item lambda are held as
 * suppliers, so the item and block registry objects they call get() on are only read once the tab
 * is built. The class listens on the mod event bus, where the tab-contents event is posted once
 * for each tab.
 */
package com.altetro.naturescatalysis.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NaturesCatalysisModTabs {
	/**
	 * Entries added to REGISTRY exist only after the register is attached to an event bus, so
	 * NATURES_CATALYSIS cannot be resolved before registration.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "natures_catalysis");
	/**
	 * The builder chain runs inside the supplier, so the tab is built during registration rather
	 * than when the class loads; the icon supplier and the item lambda also defer their get()
	 * calls.
	 */
	public static final RegistryObject<CreativeModeTab> NATURES_CATALYSIS = REGISTRY.register("natures_catalysis",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.natures_catalysis.natures_catalysis"))
					.m_257737_(() -> new ItemStack(NaturesCatalysisModItems.CAVE_SPIDER_HAMMER_HEAD.get())).m_257501_((parameters, tabData) -> {
						// Items appear in the order they are passed here, so moving a line
						// reorders the tab.
						tabData.m_246326_(NaturesCatalysisModItems.CAVE_SPIDER_HAMMER_HEAD.get());
						tabData.m_246326_(NaturesCatalysisModItems.BONE_HANDLE.get());
						tabData.m_246326_(NaturesCatalysisModItems.IRON_GOLEM_HAMMER_HEAD.get());
						tabData.m_246326_(NaturesCatalysisModItems.AMETHYST_HANDLE.get());
						tabData.m_246326_(NaturesCatalysisModItems.LEATHER_GRIP.get());
						// The crafting station is given as the m_5456_ result of its block rather
						// than as an item registry object.
						tabData.m_246326_(NaturesCatalysisModBlocks.NATURAL_WEAPON_CRAFTING_STATION.get().m_5456_());
						tabData.m_246326_(NaturesCatalysisModItems.WITHER_BONE_HANDLE.get());
						tabData.m_246326_(NaturesCatalysisModItems.BAT_WING_SWORD_BLADE.get());
						tabData.m_246326_(NaturesCatalysisModItems.WITHER_ROSE_GRIP.get());
						tabData.m_246326_(NaturesCatalysisModItems.VEX_WING_SWORD_BLADE.get());
						tabData.m_246326_(NaturesCatalysisModItems.SHARP_SCISSORS.get());
						tabData.m_246326_(NaturesCatalysisModItems.GUARDIAN_HAMMER_HEAD.get());
						tabData.m_246326_(NaturesCatalysisModItems.WOODEN_HANDLE.get());
						tabData.m_246326_(NaturesCatalysisModItems.ELDER_GUARDIAN_GRIP.get());
						tabData.m_246326_(NaturesCatalysisModItems.CHICKEN_LEG_HANDLE.get());
						tabData.m_246326_(NaturesCatalysisModItems.FARMERS_GRIP.get());
						tabData.m_246326_(NaturesCatalysisModItems.BLAZE_HANDLE.get());
					}).m_257652_());

	/**
	 * Runs for every tab, and the key comparison picks out a single one, so other tabs are left
	 * unchanged. NATURAL_WEAPON is added only there, never to the mod's own tab above.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(NaturesCatalysisModItems.NATURAL_WEAPON.get());
		}
	}
}
