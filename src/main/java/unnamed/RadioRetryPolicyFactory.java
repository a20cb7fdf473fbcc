/*
 * Dagger factory for the retry count of a radio request, taken from the default config.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the number of retries of a radio request.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class RadioRetryPolicyFactory implements Factory<Integer> {

    private RadioRetryPolicyFactory() {
    }

    public static Factory<Integer> create() {
        return new RadioRetryPolicyFactory();
    }

    @Override
    public Integer get() {
        // Builds a whole default config to read one field: 2, boxed as an Integer.
        return Integer.valueOf(RadioConfig.defaults().retries);
    }
}
