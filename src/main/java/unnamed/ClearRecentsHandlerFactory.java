/*
 * Dagger factory that hands out one shared factory instance and builds a fresh ClearRecentsHandler
 * on each get call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ClearRecentsHandlerFactory implements Factory {
	private static final ClearRecentsHandlerFactory INSTANCE = new ClearRecentsHandlerFactory();

	public static Factory<ClearRecentsHandler> create() {
		return INSTANCE;
	}

	@Override
	public final Object get() {
		return new ClearRecentsHandler();
	}

}
