/*
 * Dagger factory for the station ad track loader: create keeps the client provider, and each get
 * builds a fresh loader around a client taken from it.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the station ad track loader.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class RadioAdTrackLoaderFactory implements Factory<RadioAdTrackLoader> {
    private final Provider<RadioHttpClient> client;

    private RadioAdTrackLoaderFactory(Provider<RadioHttpClient> client) {
        this.client = client;
    }

    public static Factory<RadioAdTrackLoader> create(Provider<RadioHttpClient> client) {
        return new RadioAdTrackLoaderFactory(client);
    }

    @Override
    public RadioAdTrackLoader get() {
        // Not cached: every call yields a new loader, and the provider decides whether the client
        // is shared.
        return new RadioAdTrackLoader(this.client.get());
    }
}
