package unnamed;

/**
 * Builds a new Dependencies on every get. Nothing is cached.
 */
public final class DependenciesFactory
    implements pqq<Dependencies> {
    private static boolean assertionsDisabled;
    private final qvv<EventLogger2> configurationProvider;

    static {
        // The constructor's null check on the provider only runs with assertions enabled.
        if (!DependenciesFactory.class.desiredAssertionStatus()) {
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
        }
    }

    private DependenciesFactory(qvv<EventLogger2> provider) {
        if (assertionsDisabled || provider != null) {
            this.configurationProvider = provider;
            return;
        }
        throw new AssertionError();
    }

    public static pqq<Dependencies> create(
        qvv<EventLogger2> provider) {
        return new DependenciesFactory(provider);
    }

    @Override
    public final Object get() {
        return new Dependencies((EventLogger2) this.configurationProvider.get());
    }
}
