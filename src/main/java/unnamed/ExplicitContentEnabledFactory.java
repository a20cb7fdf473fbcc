package unnamed;

import android.os.Bundle;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides whether the search screen closes once a result is opened (the "close_on_click" argument
 * that LinkFragmentResolver takes from the intent's "close_search_on_click" extra).
 */
public final class ExplicitContentEnabledFactory implements Factory<Boolean> {
    private final Provider<Bundle> bundleProvider;

    private ExplicitContentEnabledFactory(Provider<Bundle> bundleProvider) {
        this.bundleProvider = Preconditions2.checkNotNull(bundleProvider);
    }

    public static Factory<Boolean> create(Provider<Bundle> bundleProvider) {
        return new ExplicitContentEnabledFactory(bundleProvider);
    }

    @Override
    public final Boolean get() {
        Bundle arguments = bundleProvider.get();
        return arguments != null && arguments.getBoolean(SearchFragment.ARG_CLOSE_ON_CLICK, false);
    }
}
