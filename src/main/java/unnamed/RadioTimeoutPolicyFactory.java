/*
 * Supplies the radio request timeout in milliseconds as a Long for injection; it needs no
 * dependencies, and create() is the only way to get an instance.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the timeout of a radio request (ms).
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class RadioTimeoutPolicyFactory implements Factory<Long> {

    private RadioTimeoutPolicyFactory() {
    }

    public static Factory<Long> create() {
        return new RadioTimeoutPolicyFactory();
    }

    @Override
    public Long get() {
        // Reads the default config on each call, not a client's config as RadioTimeoutRunner does.
        return Long.valueOf(RadioConfig.defaults().timeoutMillis);
    }
}
