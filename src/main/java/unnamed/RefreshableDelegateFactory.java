package unnamed;

/**
 * Provides a new RefreshableDelegate on each get(). The graphs scope it, so the retry command
 * handler and the content views of one fragment share the same delegate.
 */
public final class RefreshableDelegateFactory implements pqq<RefreshableDelegate> {
    private static final RefreshableDelegateFactory INSTANCE = new RefreshableDelegateFactory();

    private RefreshableDelegateFactory() {
    }

    public static pqq<RefreshableDelegate> create() {
        return INSTANCE;
    }

    @Override
    public final RefreshableDelegate get() {
        return new RefreshableDelegate();
    }
}
