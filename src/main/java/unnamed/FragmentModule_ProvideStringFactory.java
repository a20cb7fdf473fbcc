/*
 * Supplies the screen's URI string from its arguments bundle.
 */
package unnamed;

import android.os.Bundle;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the String of a screen's graph. */
public final class FragmentModule_ProvideStringFactory implements Factory<String> {
    private final Provider<Bundle> bundleProvider;

    private FragmentModule_ProvideStringFactory(Provider<Bundle> bundleProvider) {
        this.bundleProvider = bundleProvider;
    }

    public static Factory<String> create(Provider<Bundle> bundleProvider) {
        return new FragmentModule_ProvideStringFactory(bundleProvider);
    }

    @Override
    public String get() {
        // Returns null when the bundle has no ScreenFragment.ARG_URI entry. A null bundle from the
        // provider throws NullPointerException.
        return bundleProvider.get().getString(ScreenFragment.ARG_URI);
    }
}
