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

    private final BindingProvider<HostActivity> provider;

    private PresenterFactory(BindingProvider<HostActivity> provider) {
        if ((!assertionsOff) && (provider == null)) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    public static BindingFactory<PresenterHolder> create(BindingProvider<HostActivity> provider) {
        return new PresenterFactory(provider);
    }

    @Override
    public final Object get() {
        // Every call builds a new holder from the provider's current host; nothing is cached.
        return new PresenterHolder(provider.get());
    }
}
