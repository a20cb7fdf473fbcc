/*
 * Dagger factory for the radio client: create takes five providers and keeps them, and each get
 * builds a new RadioHttpClient from the config provider's current value.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the radio client.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class RadioHttpClientFactory implements Factory<RadioHttpClient> {
    private final Provider httpClient;
    private final Provider<RadioConfig> config;
    private final Provider preferences;
    private final Provider sharedState;
    private final Provider flags;

    private RadioHttpClientFactory(Provider httpClient, Provider<RadioConfig> config, Provider preferences, Provider sharedState, Provider flags) {
        this.httpClient = httpClient;
        this.config = config;
        this.preferences = preferences;
        this.sharedState = sharedState;
        this.flags = flags;
    }

    public static Factory<RadioHttpClient> create(Provider httpClient, Provider<RadioConfig> config, Provider preferences, Provider sharedState, Provider flags) {
        return new RadioHttpClientFactory(httpClient, config, preferences, sharedState, flags);
    }

    @Override
    public RadioHttpClient get() {
        // The client keeps this config and reads its base URI, timeout and retries on every
        // request it sends, so the config this provider returns fixes where and how that client
        // talks.
        return new RadioHttpClient(this.config.get());
    }
}
