/*
 * Returns the playlist URI stored under "favorites-playlist-uri" in the Bundle from its provider,
 * and fetches the Bundle again on every get call.
 */
package unnamed;

import android.os.Bundle;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

public final class FavoritesPlaylistUriProvider implements Factory {
    /**
     * True when assertions are off for this class, and then a null provider is stored without
     * complaint. When assertions are on, a null provider raises AssertionError in the constructor.
     */
    private static boolean assertionsDisabled = (!FavoritesPlaylistUriProvider.class.desiredAssertionStatus());
    private final Provider<Bundle> bundleProvider;

    private FavoritesPlaylistUriProvider(Provider<Bundle> bundleProvider) {
        if (assertionsDisabled || bundleProvider != null) {
            this.bundleProvider = bundleProvider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<String> create(Provider<Bundle> bundleProvider) {
        return new FavoritesPlaylistUriProvider(bundleProvider);
    }

    @Override
    public final Object get() {
        // A Bundle without this key makes getString return null, which checkNotNull turns into a
        // NullPointerException.
        return Preconditions.checkNotNull(this.bundleProvider.get().getString("favorites-playlist-uri"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
