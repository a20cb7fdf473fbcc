package unnamed;

public final class SingletonProvider implements pqq<HubsComponentExtension> {
    /**
     * Only the provider is a singleton. Each get() still returns a new HubsComponentExtension.
     */
    private static final SingletonProvider instance = new SingletonProvider();

    public static pqq<HubsComponentExtension> getInstance() {
        return instance;
    }

    @Override
    public final HubsComponentExtension get() {
        return (HubsComponentExtension) pqu.a(new HubsComponentExtension(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
