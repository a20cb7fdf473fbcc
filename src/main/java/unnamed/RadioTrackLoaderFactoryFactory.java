/*
 * Assembles a RadioTrackLoaderFactory for dependency injection. create() keeps twelve providers,
 * and each get() pulls a fresh value from the ones the constructor needs and passes them in its
 * parameter order. The retry and timeout policies are raw providers, so their values are cast to
 * Integer and Long only when get() runs, not checked when the graph is wired.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the station track loading set.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class RadioTrackLoaderFactoryFactory implements Factory<RadioTrackLoaderFactory> {
    private final Provider<RadioHttpClient> client;
    private final Provider<RadioAdTrackLoader> adTrackLoader;
    private final Provider<RadioTimeoutRunner> timeoutRunner;
    private final Provider<RadioPlayerFactory> playerFactory;
    private final Provider radioResolver;
    private final Provider sharedState;
    private final Provider<StationTrackLoader> stationTrackLoader;
    private final Provider<StationRefreshRunner> refreshRunner;
    // Raw provider whose value must be an Integer count; get() casts it and unboxes it into the
    // int retries.
    private final Provider retryPolicy;
    // Raw provider whose value must be a Long in milliseconds; get() casts it and unboxes it into
    // timeoutMillis.
    private final Provider timeoutPolicy;
    private final Provider featureFlags;
    private final Provider flags;

    private RadioTrackLoaderFactoryFactory(Provider<RadioHttpClient> client, Provider<RadioAdTrackLoader> adTrackLoader, Provider<RadioTimeoutRunner> timeoutRunner, Provider<RadioPlayerFactory> playerFactory, Provider radioResolver, Provider sharedState, Provider<StationTrackLoader> stationTrackLoader, Provider<StationRefreshRunner> refreshRunner, Provider retryPolicy, Provider timeoutPolicy, Provider featureFlags, Provider flags) {
        this.client = client;
        this.adTrackLoader = adTrackLoader;
        this.timeoutRunner = timeoutRunner;
        this.playerFactory = playerFactory;
        this.radioResolver = radioResolver;
        this.sharedState = sharedState;
        this.stationTrackLoader = stationTrackLoader;
        this.refreshRunner = refreshRunner;
        this.retryPolicy = retryPolicy;
        this.timeoutPolicy = timeoutPolicy;
        this.featureFlags = featureFlags;
        this.flags = flags;
    }

    public static Factory<RadioTrackLoaderFactory> create(Provider<RadioHttpClient> client, Provider<RadioAdTrackLoader> adTrackLoader, Provider<RadioTimeoutRunner> timeoutRunner, Provider<RadioPlayerFactory> playerFactory, Provider radioResolver, Provider sharedState, Provider<StationTrackLoader> stationTrackLoader, Provider<StationRefreshRunner> refreshRunner, Provider retryPolicy, Provider timeoutPolicy, Provider featureFlags, Provider flags) {
        return new RadioTrackLoaderFactoryFactory(client, adTrackLoader, timeoutRunner, playerFactory, radioResolver, sharedState, stationTrackLoader, refreshRunner, retryPolicy, timeoutPolicy, featureFlags, flags);
    }

    @Override
    public RadioTrackLoaderFactory get() {
        // A null from either policy provider throws NullPointerException on unboxing, and a value
        // of another type throws ClassCastException at the cast. A new RadioTrackLoaderFactory is
        // built on every call, with one get() on each provider it passes on.
        return new RadioTrackLoaderFactory(this.client.get(), this.adTrackLoader.get(), this.timeoutRunner.get(), this.playerFactory.get(), this.stationTrackLoader.get(), this.refreshRunner.get(), (Integer) this.retryPolicy.get(), (Long) this.timeoutPolicy.get());
    }
}
