/*
 * Builds a RadioTimeoutRunner around the client that the injected provider supplies; each get()
 * asks that provider again, so whether runners share one client depends on the provider.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the radio request timeout.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class RadioTimeoutRunnerFactory implements Factory<RadioTimeoutRunner> {
    private final Provider<RadioHttpClient> client;

    private RadioTimeoutRunnerFactory(Provider<RadioHttpClient> client) {
        this.client = client;
    }

    public static Factory<RadioTimeoutRunner> create(Provider<RadioHttpClient> client) {
        return new RadioTimeoutRunnerFactory(client);
    }

    @Override
    public RadioTimeoutRunner get() {
        // Nothing is cached here: every call yields a new runner.
        return new RadioTimeoutRunner(this.client.get());
    }
}
