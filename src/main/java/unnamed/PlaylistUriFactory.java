/*
 * Provides the playlist uri string for injection by reading it from a Bundle under the key
 * "key_playlist_uri" on each get() call.
 */
package unnamed;

import android.os.Bundle;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaylistUriFactory implements Factory<String> {
    private static final boolean $assertionsDisabled = !PlaylistUriFactory.class.desiredAssertionStatus();
    private final Provider<Bundle> bundleProvider;

    private PlaylistUriFactory(Provider<Bundle> bundleProvider) {
        if ($assertionsDisabled || bundleProvider != null) {
            this.bundleProvider = bundleProvider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<String> create(Provider<Bundle> bundleProvider) {
        return new PlaylistUriFactory(bundleProvider);
    }

    public final String get() {
        // Bundle.getString returns null when the key is absent, and that null is handed to
        // Preconditions3.checkNotNull along with the null-return message.
        return Preconditions3.checkNotNull(this.bundleProvider.get().getString("key_playlist_uri"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
