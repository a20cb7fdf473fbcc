/*
 * Fills an NftOnboardingFragment's presenter, viewUri and featureIdentifier from three providers.
 * Each provider is read once per injectMembers call. The fragment prefers these values over its
 * ScreenFragment defaults, and a non-null presenter is what puts it into its in-activity mode.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Injects the onboarding intro page: its presenter, view uri and feature. */
public final class NftOnboardingFragmentInjector implements MembersInjector<NftOnboardingFragment> {
    private final Provider<NftOnboardingPresenter> presenterProvider;
    private final Provider<ViewUri> viewUriProvider;
    private final Provider<FeatureIdentifier> featureIdentifierProvider;

    private NftOnboardingFragmentInjector(Provider<NftOnboardingPresenter> presenterProvider, Provider<ViewUri> viewUriProvider,
            Provider<FeatureIdentifier> featureIdentifierProvider) {
        this.presenterProvider = presenterProvider;
        this.viewUriProvider = viewUriProvider;
        this.featureIdentifierProvider = featureIdentifierProvider;
    }

    public static MembersInjector<NftOnboardingFragment> create(Provider<NftOnboardingPresenter> presenterProvider,
            Provider<ViewUri> viewUriProvider, Provider<FeatureIdentifier> featureIdentifierProvider) {
        return new NftOnboardingFragmentInjector(presenterProvider, viewUriProvider, featureIdentifierProvider);
    }

    @Override
    public void injectMembers(NftOnboardingFragment instance) {
        // The null check comes first, so a null fragment leaves all three providers unread.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new value is fetched from each provider at every injection and written to the
        // fragment's public fields in this order.
        instance.presenter = presenterProvider.get();
        instance.viewUri = viewUriProvider.get();
        instance.featureIdentifier = featureIdentifierProvider.get();
    }
}
