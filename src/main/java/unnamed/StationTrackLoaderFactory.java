/*
 * Supplies a StationTrackLoader to the injection graph, building a new loader around the
 * provider's radio HTTP client on each get().
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the station loader.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class StationTrackLoaderFactory implements Factory<StationTrackLoader> {
    private final Provider<RadioHttpClient> client;

    private StationTrackLoaderFactory(Provider<RadioHttpClient> client) {
        this.client = client;
    }

    public static Factory<StationTrackLoader> create(Provider<RadioHttpClient> client) {
        return new StationTrackLoaderFactory(client);
    }

    @Override
    public StationTrackLoader get() {
        // The provider is read on every call, so whether loaders share a client follows the
        // provider's scope.
        return new StationTrackLoader(this.client.get());
    }
}
