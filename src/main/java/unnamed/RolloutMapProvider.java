/*
 * Dagger factory that wraps the rollout flag stream, mapped through RolloutFlag.IS_ENABLED, in a
 * new RolloutMap on every get; its type matches the RolloutMap that EnabledTracksProvider composes
 * onto the enabled-tracks stream.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;

public final class RolloutMapProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Observable<RolloutFlag>> rolloutFlagProvider;

    static {
        boolean z;
        // True when assertions are off for this class, and then the constructor's null check is
        // skipped.
        if (!RolloutMapProvider.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private RolloutMapProvider(Provider<Observable<RolloutFlag>> provider) {
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        } else {
            this.rolloutFlagProvider = provider;
        }
    }

    public static Factory<RolloutMap<TracksAndResources>> create(Provider<Observable<RolloutFlag>> provider) {
        return new RolloutMapProvider(provider);
    }

    @Override
    public final Object get() {
        // Preconditions.checkNotNull throws NullPointerException with this message if the result
        // is null.
        return Preconditions.checkNotNull(new RolloutMap(((Observable) this.rolloutFlagProvider.get()).map(RolloutFlag.IS_ENABLED)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
