/*
 * Dagger factory with no inputs for the radio client configuration, built from
 * RadioConfig.defaults().
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the radio client configuration.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class RadioClientConfigFactory implements Factory<RadioConfig> {

    private RadioClientConfigFactory() {
    }

    public static Factory<RadioConfig> create() {
        return new RadioClientConfigFactory();
    }

    @Override
    public RadioConfig get() {
        // A new config on each call: base URI BASE_URI, a 10000 ms timeout and 2 retries.
        return RadioConfig.defaults();
    }
}
