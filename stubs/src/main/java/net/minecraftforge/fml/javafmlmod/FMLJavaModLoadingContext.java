// Stand-in for Forge's FMLJavaModLoadingContext: gives the mod being constructed its mod bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

	/** Set by the stand-in's Forge start before it constructs the mod. */
	public static IEventBus modBus;

	public static FMLJavaModLoadingContext get() { return INSTANCE; }

	/**
	 * Null until modBus is set, unlike Forge.
	 */
	public IEventBus getModEventBus() { return modBus; }
}
