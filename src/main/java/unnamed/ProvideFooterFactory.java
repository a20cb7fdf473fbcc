/*
 * Dagger factory that supplies a ClickTracker2. Each get() pulls an EventLogger3 from the session
 * provider, wraps it in a new ClickTrackerImpl and hands it out under the ClickTracker2 type. The
 * private constructor leaves create() as the only entry point.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideFooterFactory implements Factory<ClickTracker2> {
    private final Provider<EventLogger3> sessionProvider;
    private final Provider<Clock> entitlementsProvider;

    private ProvideFooterFactory(Provider<EventLogger3> sessionProvider,
            Provider<Clock> entitlementsProvider) {
        // These checks run only with assertions enabled, so otherwise a null provider would
        // surface later in get().
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert entitlementsProvider != null;
        this.entitlementsProvider = entitlementsProvider;
    }

    public static Factory<ClickTracker2> create(
            Provider<EventLogger3> sessionProvider,
            Provider<Clock> entitlementsProvider) {
        return new ProvideFooterFactory(sessionProvider, entitlementsProvider);
    }

    @Override
    public final ClickTracker2 get() {
        EventLogger3 eventLogger = sessionProvider.get();
        entitlementsProvider.get();
        return (ClickTracker2) Preconditions3.checkNotNull(
                new ClickTrackerImpl(eventLogger),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
