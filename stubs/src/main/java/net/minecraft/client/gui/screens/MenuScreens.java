// Stand-in for the game's MenuScreens: which screen shows a menu of each type.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> type,
			ScreenConstructor<M, U> factory) {
		// A second screen for a type silently replaces the first here, while the game throws on a
		// duplicate registration.
		SCREENS.put(type, factory);
	}

	/** The registered screen for the menu; a menu type without one is an error, as in the game. */
	@SuppressWarnings("unchecked")
	public static <M extends AbstractContainerMenu> Screen create(M menu, Inventory inventory, Component title) {
		var factory = (ScreenConstructor<M, ?>) SCREENS.get(menu.getType());
		if (factory == null) throw new IllegalStateException("No screen registered for menu type " + menu.getType());
		return factory.create(menu, inventory, title);
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U create(T menu, Inventory inventory, Component title);
	}
}
