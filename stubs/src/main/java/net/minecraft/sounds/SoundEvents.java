// Stand-in for the game's sound events that the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent SAND_HIT = new SoundEvent("minecraft:block.sand.hit");
	public static final SoundEvent AMETHYST_BLOCK_RESONATE = new SoundEvent("minecraft:block.amethyst_block.resonate");
	public static final SoundEvent VEX_CHARGE = new SoundEvent("minecraft:entity.vex.charge");
}
