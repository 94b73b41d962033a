// Stand-in for the game's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
	private final BlockState defaultState = new BlockState(this);

	public Block(Properties properties) {
		super(properties);
	}

	public BlockState defaultBlockState() { return defaultState; }

	public String getDescriptionId() {
		var id = BuiltInRegistries.BLOCK.getKey(this);
		return "block." + id.getNamespace() + "." + id.getPath();
	}

	/**
	 * The game prints Block{id}; this stub prints the bare registry id.
	 */
	@Override
	public String toString() { return String.valueOf(BuiltInRegistries.BLOCK.getKey(this)); }
}
