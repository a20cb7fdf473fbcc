/*
 * Dagger factory that, on each get(), reads the lyrics upsell rollout flag from FeatureFlags and
 * exposes only its first value.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** Provides the rollout state of behind-the-lyrics (the lyrics upsell rollout flag) as a stream. */
public final class RolloutFlagObservableFactory implements Factory<Observable<RolloutFlag>> {
    private final Provider<FeatureFlags> flagsProvider;

    private RolloutFlagObservableFactory(Provider<FeatureFlags> flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    public static Factory<Observable<RolloutFlag>> create(Provider<FeatureFlags> flagsProvider) {
        return new RolloutFlagObservableFactory(Preconditions2.checkNotNull(flagsProvider));
    }

    @Override
    public Observable<RolloutFlag> get() {
        // take(1) completes the stream after the first flag value, so subscribers never see later
        // changes of the flag.
        return this.flagsProvider.get().getFlag(FeatureFlagKeys.LYRICS_UPSELL_ROLLOUT).take(1);
    }
}
