/*
 * Stateless singleton factory: each get returns a new CountDelegateHolder, so injection sites
 * never share one.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Provides a new count dispatcher.
 */
public final class BroadcastDispatcherFactory implements Factory<CountDelegateHolder> {
    private static final BroadcastDispatcherFactory INSTANCE = new BroadcastDispatcherFactory();

    public static Factory<CountDelegateHolder> create() {
        return INSTANCE;
    }

    @Override
    public CountDelegateHolder get() {
        return new CountDelegateHolder();
    }
}
