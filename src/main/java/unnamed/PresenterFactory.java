package unnamed;

public final class PresenterFactory implements BindingFactory<PresenterHolder> {


    private static boolean assertionsOff;

    static {
        // True when assertions are disabled for this class, which turns off the constructor's null
        // check.
        assertionsOff =
                !PresenterFactory.class.desiredAssertionStatus()
                ? true
                : false;
    }

    private final javax.inject.Provider<HostActivity> provider;

    private PresenterFactory(javax.inject.Provider<HostActivity> provider) {
        if ((!assertionsOff) && (provider == null)) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    public static BindingFactory<PresenterHolder> create(javax.inject.Provider<HostActivity> provider) {
        return new PresenterFactory(provider);
    }

    @Override
    public final PresenterHolder get() {
        // Every call builds a new holder from the provider's current host; nothing is cached.
        return new PresenterHolder(provider.get());
    }
}
