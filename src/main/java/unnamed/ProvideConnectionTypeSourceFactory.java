package unnamed;

public final class ProvideConnectionTypeSourceFactory implements pqq<ConnectionTypeSource> {
    private static boolean assertionsDisabled;

    static {
        boolean z;
        if (!ProvideConnectionTypeSourceFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    /**
     * The module is null-checked only when assertions are on, and it is never stored.
     */
    private ProvideConnectionTypeSourceFactory(FragmentModule2 fragmentModule) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
    }

    @Override
    public final ConnectionTypeSource get() {
        return pqu.a(new ConnectionTypeSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static pqq<ConnectionTypeSource> create(FragmentModule2 fragmentModule) {
        return new ProvideConnectionTypeSourceFactory(fragmentModule);
    }
}
