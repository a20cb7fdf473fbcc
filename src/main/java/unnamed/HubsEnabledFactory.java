package unnamed;

import android.os.Bundle;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides whether the search screen was opened with a query of its own ("search:{query}" or a
 * drill-down link) rather than as the empty search start page.
 */
public final class HubsEnabledFactory implements Factory<Boolean> {
    private final Provider<Bundle> bundleProvider;

    private HubsEnabledFactory(Provider<Bundle> bundleProvider) {
        this.bundleProvider = Preconditions2.checkNotNull(bundleProvider);
    }

    public static Factory<Boolean> create(Provider<Bundle> bundleProvider) {
        return new HubsEnabledFactory(bundleProvider);
    }

    @Override
    public final Boolean get() {
        return !QueryUtils.isEmptyQuery(QueryStringFactory.create(bundleProvider).get());
    }
}
