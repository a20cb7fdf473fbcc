/*
 * Builds the concrete SwipeTracksSource from the two resolver providers; that one type both deals
 * the cards for the picked items and looks up single cards. The providers are stored at
 * construction and called on each get(), so each get() returns a new source.
 */
package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTrack;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTracks;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the swipe screen's backend (SwipeTracksSource) from its two resolvers. */
public final class SwipeTracksFactory implements Factory<SwipeTracksSource> {
    private final Provider<RxTypedResolver<SwipeTracks>> tracksResolverProvider;
    private final Provider<RxTypedResolver<SwipeTrack>> trackResolverProvider;

    private SwipeTracksFactory(Provider<RxTypedResolver<SwipeTracks>> tracksResolverProvider, Provider<RxTypedResolver<SwipeTrack>> trackResolverProvider) {
        this.tracksResolverProvider = Preconditions3.checkNotNull(tracksResolverProvider, "tracksResolverProvider");
        this.trackResolverProvider = Preconditions3.checkNotNull(trackResolverProvider, "trackResolverProvider");
    }

    public static Factory<SwipeTracksSource> create(Provider<RxTypedResolver<SwipeTracks>> tracksResolverProvider,
            Provider<RxTypedResolver<SwipeTrack>> trackResolverProvider) {
        return new SwipeTracksFactory(tracksResolverProvider, trackResolverProvider);
    }

    @Override
    public SwipeTracksSource get() {
        // Builds its own instance, separate from the one SwipeTrackFactory makes, so a consumer of
        // SwipeTracksSource and a consumer of SwipeTrackSource do not share an object through
        // these factories.
        return new SwipeTracksSource(tracksResolverProvider.get(), trackResolverProvider.get());
    }
}
