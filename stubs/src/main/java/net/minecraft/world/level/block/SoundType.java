// Stand-in for the game's block sound types.
package net.minecraft.world.level.block;

public enum SoundType {
	STONE
}
