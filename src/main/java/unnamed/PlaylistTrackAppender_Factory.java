/*
 * Dagger-style factory that builds a PlaylistTrackAppender from a resolver provider.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaylistTrackAppender_Factory implements Factory<PlaylistTrackAppender> {

    private final Provider<RxResolver> resolverProvider;

    private PlaylistTrackAppender_Factory(Provider<RxResolver> resolverProvider) {

        assert resolverProvider != null;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public PlaylistTrackAppender get() {
        // The provider is queried on every get call, so each appender receives whatever resolver
        // the provider returns at that time.
        return new PlaylistTrackAppender(resolverProvider.get());
    }

    public static Factory<PlaylistTrackAppender> create(Provider<RxResolver> resolverProvider) {
        return new PlaylistTrackAppender_Factory(resolverProvider);
    }
}
