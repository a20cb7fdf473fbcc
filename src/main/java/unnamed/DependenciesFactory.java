/*
 * Supplies a new Dependencies on every get, wrapping the EventLogger2 taken from its provider at
 * that moment.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DependenciesFactory
    implements Factory<Dependencies> {
    private static boolean assertionsDisabled;
    private final Provider<EventLogger2> configurationProvider;

    static {
        if (!DependenciesFactory.class.desiredAssertionStatus()) {
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
        }
    }

    /**
     * With assertions enabled a null provider throws AssertionError here; with them disabled it is
     * stored and fails only when get calls it.
     */
    private DependenciesFactory(Provider<EventLogger2> provider) {
        if (assertionsDisabled || provider != null) {
            this.configurationProvider = provider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<Dependencies> create(
        Provider<EventLogger2> provider) {
        return new DependenciesFactory(provider);
    }

    @Override
    public final Dependencies get() {
        return new Dependencies(this.configurationProvider.get());
    }
}
