/*
 * Wraps the shared RxResolver in an RxTypedResolver tied to SwipeTrack.class, the type that the
 * single-card lookup in SwipeTracksSource.track resolves to.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTrack;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the cosmos resolver that reads single cards (SwipeTrack) from the onboarding backend. */
public final class SwipeTrackResolverFactory implements Factory<RxTypedResolver<SwipeTrack>> {
    private final Provider<RxResolver> resolverProvider;

    private SwipeTrackResolverFactory(Provider<RxResolver> resolverProvider) {
        this.resolverProvider = Preconditions3.checkNotNull(resolverProvider, "resolverProvider");
    }

    public static Factory<RxTypedResolver<SwipeTrack>> create(Provider<RxResolver> resolverProvider) {
        return new SwipeTrackResolverFactory(resolverProvider);
    }

    @Override
    public RxTypedResolver<SwipeTrack> get() {
        // The RxResolver is fetched from its provider on each call and a new typed wrapper is
        // built around it, so callers do not share one wrapper.
        return new RxTypedResolver<SwipeTrack>(SwipeTrack.class, resolverProvider.get());
    }
}
