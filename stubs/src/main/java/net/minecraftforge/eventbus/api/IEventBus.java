// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A class registers its static listeners, an object its instance listeners. */
	void register(Object target);

	void unregister(Object target);

	/** Returns whether the event was canceled. */
	boolean post(Event event);
}
