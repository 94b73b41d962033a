// Stand-in for the game's Level: one flat world of placed blocks, block entities and entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import standin.Game;

public abstract class Level {
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	/**
	 * Every level here answers as the server side; the game's client levels answer true.
	 */
	public boolean isClientSide() { return false; }
	public RandomSource getRandom() { return Game.random; }

	/** The block at the position, or null where nothing was placed. */
	public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }

	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored and true always comes back, while the game can refuse a change, as
		// at a position outside the world, and sends block updates by the flags.
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock block)
			blockEntities.put(pos, block.newBlockEntity(pos, state));
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		System.out.println("[level] added " + entity.describe() + " at " + entity.position());
		return true;
	}

	public Entity getEntity(int id) {
		return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null);
	}

	public List<Entity> getAllEntities() { return entities; }

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast)
			.filter(e -> e.getBoundingBox().intersects(area) && filter.test(e)).toList();
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("[sound] " + sound + " at " + pos);
	}

	/** Ticks every entity, then removes the dead and the discarded. */
	public void tick() {
		for (Entity entity : List.copyOf(entities))
			if (entity.isAlive()) entity.tick();
		entities.removeIf(e -> !e.isAlive() && !(e instanceof Player));
	}
}
