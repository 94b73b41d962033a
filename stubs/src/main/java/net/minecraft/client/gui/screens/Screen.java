// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	public int width, height;

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() { return title; }

	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		init();
	}

	protected void init() {
	}

	/**
	 * Draws nothing in this stub, whereas the game's Screen renders the widgets it holds.
	 */
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
	}

	public void renderBackground(GuiGraphics graphics) {
	}

	/** Escape closes the screen. */
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		if (key == 256) {
			onClose();
			return true;
		}
		return false;
	}

	public void onClose() { minecraft.setScreen(null); }

	public String describeSize() { return width + "x" + height; }
}
