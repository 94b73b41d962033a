/*
 * Draws the container screen for NaturalStationMenu, copying the menu's level, coordinates and
 * player when it is built. Each frame paints the background, lets the superclass draw the menu,
 * then draws any hovered tooltip. The background is two textures blitted from the same top-left
 * corner with blending on. Escape closes the container through the player, and no labels are
 * drawn.
 */
package com.altetro.naturescatalysis.client;

import com.altetro.naturescatalysis.inventory.NaturalStationMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NaturalStationScreen extends AbstractContainerScreen<NaturalStationMenu> {
	/**
	 * Static alias of the menu class's guistate map, so every screen shares that one map.
	 */
	private final static HashMap<String, Object> guistate = NaturalStationMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	
	public NaturalStationScreen(NaturalStationMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The superclass centres leftPos and topPos from these sizes, which also set the area of
		// the first texture blit.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}
	
	private static final Identifier texture = new Identifier("natures_catalysis:textures/screens/natural_station.png");
	
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}
	
	
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so a leftover shader colour does not tint the textures.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The second texture is drawn at its full 256 by 256 size from the same corner, so it
		// covers the first and reaches past the 176 by 166 area.
		guiGraphics.blit(new Identifier("natures_catalysis:textures/screens/natural_weapon_crafting_station_gui.png"), this.leftPos, this.topPos, 0, 0, 256, 256, 256, 256);

		RenderSystem.disableBlend();
	}
	//Escape closes the screen
	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers)
	{
		if(key == 256)
		{
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}
	@Override
	public void containerTick() {
		super.containerTick();
	}
	//No labels are drawn over the background
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {}
	@Override
	public void onClose() {
		super.onClose();
	}
	@Override
	public void init() {
		super.init();

	}
}
