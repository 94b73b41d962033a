/*
 * Registers the natural_station menu type. IForgeMenuType.create wraps NaturalStationMenu::new as
 * a factory that also receives the extra buffer Forge sends when the menu opens, and
 * NaturesCatalysisModScreens binds this type to its screen.
 */
package com.altetro.naturescatalysis.init;

import com.altetro.naturescatalysis.world.inventory.NaturalStationMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NaturesCatalysisModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "natures_catalysis");
	public static final RegistryObject<MenuType<NaturalStationMenu>> NATURAL_STATION = REGISTRY.register("natural_station", () -> IForgeMenuType.create(NaturalStationMenu::new));
}
