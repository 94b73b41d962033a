// Stand-in for Forge's FMLClientSetupEvent: client set-up, whose queued work the loader runs after it.
package net.minecraftforge.fml.event.lifecycle;

import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	private final List<Runnable> work;

	public FMLClientSetupEvent(List<Runnable> work) {
		this.work = work;
	}

	public void enqueueWork(Runnable task) {
		work.add(task);
	}
}
