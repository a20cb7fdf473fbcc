package unnamed;

import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;

/**
 * Provides a RolloutMap built from the RolloutFlag source. Each get() reads the flag provider
 * again and builds a new map, so no instance is shared between calls.
 */
public final class RolloutMapProvider implements pqq<RolloutMap<TracksAndResources>> {
    private static boolean assertionsDisabled;
    private final qvv<rlh<RolloutFlag>> rolloutFlagProvider;

    static {
        boolean z;
        if (!RolloutMapProvider.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private RolloutMapProvider(qvv<rlh<RolloutFlag>> provider) {
        // This null check runs only with assertions enabled. With them off, a null provider is
        // stored and fails on the first get().
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        } else {
            this.rolloutFlagProvider = provider;
        }
    }

    public static pqq<RolloutMap<TracksAndResources>> create(qvv<rlh<RolloutFlag>> provider) {
        return new RolloutMapProvider(provider);
    }

    @Override
    public final Object get() {
        return (RolloutMap) pqu.a(new RolloutMap(((rlh) this.rolloutFlagProvider.get()).g(RolloutFlag.c)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
