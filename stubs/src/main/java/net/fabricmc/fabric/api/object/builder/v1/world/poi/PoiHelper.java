// Stand-in for Fabric API's PoiHelper: registers a point-of-interest type for every state of the blocks.
package net.fabricmc.fabric.api.object.builder.v1.world.poi;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.Block;

public class PoiHelper {
	public static PoiType register(Identifier id, int ticketCount, int searchDistance, Block... blocks) {
		// Default states only; Fabric API's helper takes every state of each block.
		var states = Arrays.stream(blocks).map(Block::defaultBlockState).collect(Collectors.toUnmodifiableSet());
		return Registry.register(BuiltInRegistries.POINT_OF_INTEREST_TYPE,
			ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, id), new PoiType(states, ticketCount, searchDistance));
	}
}
