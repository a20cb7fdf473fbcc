package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTrack;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTracks;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the lookup of single swipe cards that the swipe store uses for tracks it has not cached. */
public final class TrackResolverFactory implements Factory<SwipeTrackSource> {
    private final Provider<RxResolver> resolverProvider;

    private TrackResolverFactory(Provider<RxResolver> resolverProvider) {
        this.resolverProvider = Preconditions3.checkNotNull(resolverProvider, "resolverProvider");
    }

    /** The context is the screen's; the lookup only needs the app's cosmos resolver. */
    public static Factory<SwipeTrackSource> create(Provider<Context> contextProvider, Provider<RxResolver> resolverProvider) {
        return new TrackResolverFactory(resolverProvider);
    }

    @Override
    public SwipeTrackSource get() {
        RxResolver resolver = resolverProvider.get();
        return new SwipeTracksSource(new RxTypedResolver<SwipeTracks>(SwipeTracks.class, resolver),
                new RxTypedResolver<SwipeTrack>(SwipeTrack.class, resolver));
    }
}
