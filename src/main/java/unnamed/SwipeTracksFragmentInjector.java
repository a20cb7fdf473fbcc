/*
 * Sets the fragment's three public fields from their providers when a SwipeTracksFragment is
 * injected. The fragment reads view and cards in onCreateView, so this injection must run before
 * that.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Injects the swipe step: its view, its card maker and its feature. */
public final class SwipeTracksFragmentInjector implements MembersInjector<SwipeTracksFragment> {
    private final Provider<SwipeTracksView> viewProvider;
    private final Provider<SwipeTracksInjector> cardsProvider;
    private final Provider<FeatureIdentifier> featureIdentifierProvider;

    private SwipeTracksFragmentInjector(Provider<SwipeTracksView> viewProvider, Provider<SwipeTracksInjector> cardsProvider,
            Provider<FeatureIdentifier> featureIdentifierProvider) {
        this.viewProvider = viewProvider;
        this.cardsProvider = cardsProvider;
        this.featureIdentifierProvider = featureIdentifierProvider;
    }

    public static MembersInjector<SwipeTracksFragment> create(Provider<SwipeTracksView> viewProvider,
            Provider<SwipeTracksInjector> cardsProvider, Provider<FeatureIdentifier> featureIdentifierProvider) {
        return new SwipeTracksFragmentInjector(viewProvider, cardsProvider, featureIdentifierProvider);
    }

    @Override
    public void injectMembers(SwipeTracksFragment instance) {
        // A null fragment is rejected with a NullPointerException that names the cause, before any
        // provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is called once per injection, so each fragment gets whatever instance its
        // provider returns at that time.
        instance.view = viewProvider.get();
        instance.cards = cardsProvider.get();
        instance.featureIdentifier = featureIdentifierProvider.get();
    }
}
