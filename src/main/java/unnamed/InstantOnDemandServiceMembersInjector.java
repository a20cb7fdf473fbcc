/*
 * Injects the activation tracker into InstantOnDemandService from a provider. create builds the
 * injector, and each injectMembers call rejects a null service with a NullPointerException, then
 * fetches a new value from the provider.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.activation.InstantOnDemandService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class InstantOnDemandServiceMembersInjector implements MembersInjector<InstantOnDemandService>
{
    private final Provider<PremiumActivationTracker> hubProvider;

    private InstantOnDemandServiceMembersInjector(Provider<PremiumActivationTracker> provider)
    {
        // Checked only when assertions are enabled.
        assert provider != null;
        hubProvider = provider;
    }

    public static MembersInjector<InstantOnDemandService> create(Provider<PremiumActivationTracker> provider)
    {
        return new InstantOnDemandServiceMembersInjector(provider);
    }

    @Override
    public final void injectMembers(InstantOnDemandService instantondemandservice)
    {
        if (instantondemandservice == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            instantondemandservice.activationTracker = hubProvider.get();
            return;
        }
    }

}
