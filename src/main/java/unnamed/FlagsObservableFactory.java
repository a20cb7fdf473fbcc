/*
 * Wraps the provider's current Flags in an Observable that emits that one value and completes. The
 * provider is raw, so its value is cast to Flags and must be one.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the stream of the current flags.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class FlagsObservableFactory implements Factory<Observable<Flags>> {
    private final Provider flags;

    private FlagsObservableFactory(Provider flags) {
        this.flags = flags;
    }

    public static Factory<Observable<Flags>> create(Provider flags) {
        return new FlagsObservableFactory(flags);
    }

    @Override
    public Observable<Flags> get() {
        // The provider is read when get is called, not on subscription, and later flag changes are
        // not emitted.
        return Observable.just((Flags) this.flags.get());
    }
}
