/*
 * Reads the "uri" string from an injected Bundle and supplies it for injection as a String.
 */
package unnamed;

import android.os.Bundle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UriProvider implements Factory<String> {
    private static boolean assertionsDisabled;
    private final Provider<Bundle> bundleProvider;

    static {
        boolean disabled = !UriProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    private UriProvider(Provider<Bundle> bundleProvider) {
        if (!assertionsDisabled && bundleProvider == null) {
            throw new AssertionError();
        }
        this.bundleProvider = bundleProvider;
    }

    public static Factory<String> create(Provider<Bundle> bundleProvider) {
        return new UriProvider(bundleProvider);
    }

    @Override
    public final String get() {
        // getString(key, default) returns "" when the key is absent, maps to null, or maps to a
        // non-String value, so the result is never null for a non-null Bundle.
        return Preconditions.checkNotNull(this.bundleProvider.get().getString("uri", ""), "Cannot return null from a non-@Nullable @Provides method");
    }
}
