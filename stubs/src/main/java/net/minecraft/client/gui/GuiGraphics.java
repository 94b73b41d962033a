// Stand-in for the game's GuiGraphics: records the textures a screen draws. A texture must exist among
// the resources (assets/<namespace>/<path>).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

import standin.Game;

public class GuiGraphics {
	public final List<Identifier> textures = new ArrayList<>();

	public void blit(Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Game.requireTexture(texture);
		textures.add(texture);
	}
}
