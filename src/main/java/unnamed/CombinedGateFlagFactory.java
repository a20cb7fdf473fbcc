/*
 * A Dagger factory whose Observable tells whether a gated target is disabled, by inverting the
 * enabled stream it is given.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func1;

/** Whether a gated target is disabled: its feature is off. */
public final class CombinedGateFlagFactory implements Factory<Observable<Boolean>> {
    private final Provider<Observable<Boolean>> enabled;

    private CombinedGateFlagFactory(Provider<Observable<Boolean>> enabled) {
        this.enabled = enabled;
    }

    public static Factory<Observable<Boolean>> create(Provider<Flags> gateSource, Provider<Observable<Boolean>> enabled,
            Provider<Flags> overrides) {
        return new CombinedGateFlagFactory(enabled);
    }

    @Override
    public Observable<Boolean> get() {
        // Each get calls enabled.get anew and maps that stream.
        return enabled.get().map(new Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean on) {
                // Only TRUE means the feature is on: false or null maps to true, disabled.
                return !Boolean.TRUE.equals(on);
            }
        });
    }
}
