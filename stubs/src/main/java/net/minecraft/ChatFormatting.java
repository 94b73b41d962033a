// Stand-in for the game's text colours.
package net.minecraft;

public enum ChatFormatting {
	GREEN, BLUE, GRAY
}
