package unnamed;

import android.os.Bundle;
import javax.inject.Provider;

/**
 * Reads the "uri" string from the supplied Bundle. A missing key or an explicit null value yields
 * the empty string, never null.
 */
public final class UriProvider implements pqq<String> {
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

    public static pqq<String> create(Provider<Bundle> bundleProvider) {
        return new UriProvider(bundleProvider);
    }

    @Override
    public final String get() {
        // The Bundle is fetched again on each call and not kept here.
        return (String) pqu.a(((Bundle) this.bundleProvider.get()).getString("uri", ""), "Cannot return null from a non-@Nullable @Provides method");
    }
}
