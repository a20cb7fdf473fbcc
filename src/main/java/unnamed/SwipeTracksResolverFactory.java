/*
 * Wraps the shared RxResolver in an RxTypedResolver tied to SwipeTracks.class, the type that
 * SwipeTracksSource.tracks resolves before mapping it to its list of cards.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTracks;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the cosmos resolver that reads the cards dealt for picks (SwipeTracks) from the onboarding backend. */
public final class SwipeTracksResolverFactory implements Factory<RxTypedResolver<SwipeTracks>> {
    private final Provider<RxResolver> resolverProvider;

    private SwipeTracksResolverFactory(Provider<RxResolver> resolverProvider) {
        this.resolverProvider = Preconditions3.checkNotNull(resolverProvider, "resolverProvider");
    }

    public static Factory<RxTypedResolver<SwipeTracks>> create(Provider<RxResolver> resolverProvider) {
        return new SwipeTracksResolverFactory(resolverProvider);
    }

    @Override
    public RxTypedResolver<SwipeTracks> get() {
        // The RxResolver comes from its provider on each call, and a new typed wrapper is built
        // each time.
        return new RxTypedResolver<SwipeTracks>(SwipeTracks.class, resolverProvider.get());
    }
}
