/*
 * Each get() reads the current Flags once, evaluates PlaybackFlags.isEnabled on them, and wraps
 * the result in Observable.just. Subscribers receive that single value and then completion, so a
 * later flag change shows up only in an Observable from a new get().
 */
package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** Whether a gated feature is on: the free-tier ("Enabled") experiment of the flags. */
public final class GateFlagFactory implements Factory<Observable<Boolean>> {
    private final Provider<Flags> flags;

    private GateFlagFactory(Provider<Flags> flags) {
        this.flags = flags;
    }

    public static Factory<Observable<Boolean>> create(Provider<Flags> gateSource, Provider<Flags> defaults,
            Provider<Flags> flags) {
        return new GateFlagFactory(flags);
    }

    @Override
    public Observable<Boolean> get() {
        return Observable.just(PlaybackFlags.isEnabled(flags.get()));
    }
}
