/*
 * Supplies a StationRefreshRunner to the injection graph: each get() reads the radio HTTP client
 * from its provider and wraps it in a new runner.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the radio state refresher.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class StationRefreshRunnerFactory implements Factory<StationRefreshRunner> {
    private final Provider<RadioHttpClient> client;

    private StationRefreshRunnerFactory(Provider<RadioHttpClient> client) {
        this.client = client;
    }

    // Each call makes a new factory; the provider is held here and not read until get().
    public static Factory<StationRefreshRunner> create(Provider<RadioHttpClient> client) {
        return new StationRefreshRunnerFactory(client);
    }

    @Override
    public StationRefreshRunner get() {
        return new StationRefreshRunner(this.client.get());
    }
}
