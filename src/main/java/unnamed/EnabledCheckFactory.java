package unnamed;

/**
 * Singleton provider. Each get() returns a new EnabledCheck, so sharing is enabled.
 */
public final class EnabledCheckFactory implements pqq<EnabledCheck> {
    private static final EnabledCheckFactory INSTANCE;

    static {
        INSTANCE = new EnabledCheckFactory();
    }

    public static pqq<EnabledCheck> create() {
        return INSTANCE;
    }

    @Override
    public final EnabledCheck get() {
        return (EnabledCheck) pqu.a(new EnabledCheck(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
