/*
 * Dagger factory backed by one shared instance. Each get call returns a new
 * RemoveRecentSearchHandler holding the no-op listener.
 */
package unnamed;

import dagger.internal.Factory;

public final class RemoveRecentSearchHandlerFactory implements Factory {
	private static final RemoveRecentSearchHandlerFactory INSTANCE = new RemoveRecentSearchHandlerFactory();

	public static Factory<RemoveRecentSearchHandler> create() {
		return INSTANCE;
	}

	@Override
	public final Object get() {
		return new RemoveRecentSearchHandler();
	}

}
