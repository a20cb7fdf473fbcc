/*
 * Factory that returns a new CachedPlaylistOfflineMapper on each get, given a fragment module when
 * created.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCachedPlaylistOfflineMapperFactory implements Factory<CachedPlaylistOfflineMapper> {
    /**
     * True when assertions are not desired for this class, which skips the constructor's null
     * check of the module.
     */
    private static boolean assertionsDisabled;

    static {
        boolean z;
        if (!ProvideCachedPlaylistOfflineMapperFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private ProvideCachedPlaylistOfflineMapperFactory(FragmentModule2 fragmentModule) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
    }

    @Override
    public final CachedPlaylistOfflineMapper get() {
        // checkNotNull throws with the given message if the provided value is null, naming a
        // non-@Nullable @Provides method.
        return Preconditions.checkNotNull(new CachedPlaylistOfflineMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CachedPlaylistOfflineMapper> create(FragmentModule2 fragmentModule) {
        return new ProvideCachedPlaylistOfflineMapperFactory(fragmentModule);
    }
}
