// Stand-in for the game's client: its player and the screen on display. Menus open their screens here.
package net.minecraft.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public Player player;
	public Screen screen;
	/** What the screen drew when it was last rendered. */
	public GuiGraphics lastFrame;

	public static Minecraft getInstance() { return INSTANCE; }

	/** Shows the screen registered for the menu's type, initialised and rendered once. */
	public void openMenuScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
		setScreen(MenuScreens.create(menu, inventory, title));
	}

	public void setScreen(Screen screen) {
		if (this.screen != null && screen == null) System.out.println("[screen] closed " + this.screen.getClass().getSimpleName());
		this.screen = screen;
		if (screen == null) return;
		// The size is fixed at 427x240 and the screen renders once. The game sizes screens to the
		// window and renders every frame.
		screen.init(this, 427, 240);
		lastFrame = new GuiGraphics();
		screen.render(lastFrame, 0, 0, 0);
		System.out.println("[screen] " + describeScreen());
	}

	public String describeScreen() {
		if (screen == null) return "no screen";
		return screen.getClass().getName() + " \"" + screen.getTitle().getString() + "\" " + screen.describeSize()
			+ ", drew " + lastFrame.textures;
	}
}
