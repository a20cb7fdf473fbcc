/*
 * Member injector that fills five fields of a TrialActivationService from matching providers:
 * session provider, event logger, flag resolver, premium state and event bus cache. It is built
 * only through create, and its constructor checks the providers in the order they are passed.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.TrialActivationService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TrialActivationServiceInjector implements MembersInjector<TrialActivationService> {
    private static boolean assertionsDisabled;
    private final Provider<Cache<Object>> eventBusProvider;
    private final Provider<EventLogger3> eventLoggerProvider;
    private final Provider<FeatureFlags> flagResolverProvider;
    private final Provider<PremiumState> premiumStateProvider;
    private final Provider<SessionProvider> sessionProvider;

    static {
        // Read once at class load. When assertions are disabled for this class, every null check
        // below passes and nulls are stored.
        assertionsDisabled = !TrialActivationServiceInjector.class.desiredAssertionStatus();
    }

    /**
     * The nested checks stop at the first null provider with an AssertionError, so no instance is
     * returned. With assertions off, a null provider only fails later when get is called on it.
     */
    private TrialActivationServiceInjector(Provider<SessionProvider> sessionProvider2, Provider<EventLogger3> eventLoggerProvider2, Provider<FeatureFlags> flagResolverProvider2, Provider<PremiumState> premiumStateProvider2, Provider<Cache<Object>> eventBusProvider2) {
        if (assertionsDisabled || sessionProvider2 != null) {
            this.sessionProvider = sessionProvider2;
            if (assertionsDisabled || eventLoggerProvider2 != null) {
                this.eventLoggerProvider = eventLoggerProvider2;
                if (assertionsDisabled || flagResolverProvider2 != null) {
                    this.flagResolverProvider = flagResolverProvider2;
                    if (assertionsDisabled || premiumStateProvider2 != null) {
                        this.premiumStateProvider = premiumStateProvider2;
                        if (assertionsDisabled || eventBusProvider2 != null) {
                            this.eventBusProvider = eventBusProvider2;
                            return;
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static MembersInjector<TrialActivationService> create(Provider<SessionProvider> sessionProvider2, Provider<EventLogger3> eventLoggerProvider2, Provider<FeatureFlags> flagResolverProvider2, Provider<PremiumState> premiumStateProvider2, Provider<Cache<Object>> eventBusProvider2) {
        return new TrialActivationServiceInjector(sessionProvider2, eventLoggerProvider2, flagResolverProvider2, premiumStateProvider2, eventBusProvider2);
    }

    @Override
    public final void injectMembers(TrialActivationService instance) {
        // A null service throws before any provider is asked. Otherwise each call asks every
        // provider once, in field order, and overwrites the service's current values.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.sessionProvider = this.sessionProvider.get();
        instance.eventLogger = this.eventLoggerProvider.get();
        instance.flagResolver = this.flagResolverProvider.get();
        instance.premiumState = this.premiumStateProvider.get();
        instance.eventBus = this.eventBusProvider.get();
    }
}
