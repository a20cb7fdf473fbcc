/*
 * Reads the "start_playback" boolean from an injected Bundle, defaulting to false when the key is
 * absent, and boxes it for injection.
 */
package unnamed;

import android.os.Bundle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StartPlaybackProvider implements Factory<Boolean> {
    private static boolean assertionsDisabled;
    private final Provider<Bundle> bundleProvider;

    static {
        boolean disabled = !StartPlaybackProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    private StartPlaybackProvider(Provider<Bundle> bundleProvider) {
        if (!assertionsDisabled && bundleProvider == null) {
            throw new AssertionError();
        }
        this.bundleProvider = bundleProvider;
    }

    public static Factory<Boolean> create(Provider<Bundle> bundleProvider) {
        return new StartPlaybackProvider(bundleProvider);
    }

    @Override
    public final Boolean get() {
        // Bundle.getBoolean returns the default false for a missing key or a value of another
        // type, and Boolean.valueOf never returns null, so the check cannot fail for a non-null
        // Bundle. A null Bundle throws NullPointerException before the check is reached.
        return Preconditions.checkNotNull(Boolean.valueOf(this.bundleProvider.get().getBoolean("start_playback", false)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
