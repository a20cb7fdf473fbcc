package unnamed;

import dagger.internal.Factory;

/**
 * Provides a new RefreshableDelegate on each get(). The graphs scope it, so the retry command
 * handler and the content views of one fragment share the same delegate.
 */
public final class RefreshableDelegateFactory implements Factory<RefreshableDelegate> {
    private static final RefreshableDelegateFactory INSTANCE = new RefreshableDelegateFactory();

    private RefreshableDelegateFactory() {
    }

    public static Factory<RefreshableDelegate> create() {
        return INSTANCE;
    }

    @Override
    public final RefreshableDelegate get() {
        return new RefreshableDelegate();
    }
}
