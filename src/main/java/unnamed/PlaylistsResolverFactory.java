/*
 * Adapts the injected RxResolver into an RxTypedResolver bound to PlaylistsResponse, creating a
 * new wrapper on each get.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.spotlets.swipedw.model.PlaylistsResponse;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaylistsResolverFactory implements Factory<RxTypedResolver<PlaylistsResponse>> {
    /**
     * When assertions are disabled this is true, and a null resolver provider is stored without
     * error.
     */
    private static boolean assertionsDisabled = !PlaylistsResolverFactory.class.desiredAssertionStatus();
    private final Provider<RxResolver> resolverProvider;

    private PlaylistsResolverFactory(Provider<RxResolver> resolverProvider) {
        if (assertionsDisabled || resolverProvider != null) {
            this.resolverProvider = resolverProvider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<RxTypedResolver<PlaylistsResponse>> create(Provider<RxResolver> resolverProvider) {
        return new PlaylistsResolverFactory(resolverProvider);
    }

    @Override
    public final RxTypedResolver<PlaylistsResponse> get() {
        // The raw resolver is fetched from its provider here rather than in the constructor, so
        // the provider is used only when a typed resolver is requested.
        return Preconditions3.checkNotNull(new RxTypedResolver(PlaylistsResponse.class, this.resolverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
