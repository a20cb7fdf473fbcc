/*
 * Dagger factory for the station player factory: each get pulls the flags stream from its provider
 * and wraps it in a new RadioPlayerFactory.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the station player factory.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class RadioPlayerFactoryFactory implements Factory<RadioPlayerFactory> {
    private final Provider<Observable<Flags>> flags;

    private RadioPlayerFactoryFactory(Provider<Observable<Flags>> flags) {
        this.flags = flags;
    }

    public static Factory<RadioPlayerFactory> create(Provider<Observable<Flags>> flags) {
        return new RadioPlayerFactoryFactory(flags);
    }

    @Override
    public RadioPlayerFactory get() {
        // The stream is handed over as is, not subscribed to; players read it later through
        // flags().
        return new RadioPlayerFactory(this.flags.get());
    }
}
