/*
 * Dagger factory that supplies an UpsellTracker. Each get() takes an EventLogger3 from the session
 * provider and wraps it in a new LoggingUpsellTracker. Instances come only from create(), because
 * the constructor is private.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideBannerItemFactory implements Factory<UpsellTracker> {
    private final Provider<EventLogger3> sessionProvider;
    private final Provider<Clock> entitlementsProvider;

    private ProvideBannerItemFactory(Provider<EventLogger3> sessionProvider,
            Provider<Clock> entitlementsProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider is
        // stored and fails only when get() dereferences it.
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert entitlementsProvider != null;
        this.entitlementsProvider = entitlementsProvider;
    }

    public static Factory<UpsellTracker> create(
            Provider<EventLogger3> sessionProvider,
            Provider<Clock> entitlementsProvider) {
        return new ProvideBannerItemFactory(sessionProvider, entitlementsProvider);
    }

    @Override
    public final UpsellTracker get() {
        EventLogger3 eventLogger = sessionProvider.get();
        entitlementsProvider.get();
        return (UpsellTracker) Preconditions3.checkNotNull(
                new LoggingUpsellTracker(eventLogger),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
