package unnamed;

import android.os.Bundle;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides whether the search screen searches for a radio station to start (the "radio" argument
 * that LinkFragmentResolver sets for radio search links); false when the argument is missing.
 */
public final class FeatureEnabledFactory implements Factory<Boolean> {
    private final Provider<Bundle> bundleProvider;

    private FeatureEnabledFactory(Provider<Bundle> bundleProvider) {
        this.bundleProvider = Preconditions2.checkNotNull(bundleProvider);
    }

    public static Factory<Boolean> create(Provider<Bundle> bundleProvider) {
        return new FeatureEnabledFactory(bundleProvider);
    }

    @Override
    public final Boolean get() {
        Bundle arguments = bundleProvider.get();
        return arguments != null && arguments.getBoolean(SearchFragment.ARG_RADIO, false);
    }
}
