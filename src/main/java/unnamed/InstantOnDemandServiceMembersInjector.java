package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.activation.InstantOnDemandService;

public final class InstantOnDemandServiceMembersInjector implements pqa<InstantOnDemandService>
{
    private final qvv<PremiumActivationTracker> hubProvider;

    private InstantOnDemandServiceMembersInjector(qvv<PremiumActivationTracker> provider)
    {
        assert provider != null;
        hubProvider = provider;
    }

    public static pqa<InstantOnDemandService> create(qvv<PremiumActivationTracker> provider)
    {
        return new InstantOnDemandServiceMembersInjector(provider);
    }

    @Override
    public final void a(InstantOnDemandService instantondemandservice)
    {
        // A null target fails here, before any field is set.
        if (instantondemandservice == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            // Takes a tracker from the provider on each injection. Whether it is shared depends on
            // the provider.
            instantondemandservice.activationTracker = hubProvider.get();
            return;
        }
    }

}
