/*
 * Member injector that fills the event logger, activation store and premium state fields of an
 * NftPremiumActivationService from three providers. It is built through create, and each
 * injectMembers call then pulls one value from each provider.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.NftPremiumActivationService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class NftActivationServiceInjector implements MembersInjector<NftPremiumActivationService> {
    private static boolean assertionsDisabled;
    private final Provider<ActivationStore> activationStoreProvider;
    private final Provider<EventLogger3> eventLoggerProvider;
    private final Provider<PremiumState> premiumStateProvider;

    static {
        // Read once at class load. The constructor's null checks on the providers throw
        // AssertionError only when assertions are enabled for this class.
        assertionsDisabled = !NftActivationServiceInjector.class.desiredAssertionStatus();
    }

    /**
     * The checks run in parameter order and stop at the first null provider. With assertions off,
     * a null provider is stored as is and only fails when injectMembers calls get on it.
     */
    private NftActivationServiceInjector(Provider<EventLogger3> eventLoggerProvider2, Provider<ActivationStore> activationStoreProvider2, Provider<PremiumState> premiumStateProvider2) {
        if (assertionsDisabled || eventLoggerProvider2 != null) {
            this.eventLoggerProvider = eventLoggerProvider2;
            if (assertionsDisabled || activationStoreProvider2 != null) {
                this.activationStoreProvider = activationStoreProvider2;
                if (assertionsDisabled || premiumStateProvider2 != null) {
                    this.premiumStateProvider = premiumStateProvider2;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static MembersInjector<NftPremiumActivationService> create(Provider<EventLogger3> eventLoggerProvider2, Provider<ActivationStore> activationStoreProvider2, Provider<PremiumState> premiumStateProvider2) {
        return new NftActivationServiceInjector(eventLoggerProvider2, activationStoreProvider2, premiumStateProvider2);
    }

    @Override
    public final void injectMembers(NftPremiumActivationService instance) {
        // A null target fails before any provider is queried. Otherwise the providers are asked in
        // the order logger, store, state.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventLogger = this.eventLoggerProvider.get();
        instance.activationStore = this.activationStoreProvider.get();
        instance.premiumState = this.premiumStateProvider.get();
    }
}
