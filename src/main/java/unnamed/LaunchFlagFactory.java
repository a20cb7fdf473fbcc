package unnamed;

import android.os.Bundle;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides whether the screen is the search hub (its link is not a drill-down link), as
 * LinkFragmentResolver tags it "SearchHubFragment": a station started from the hub is opened with
 * that tag so that back leads to the hub again.
 */
public final class LaunchFlagFactory implements Factory<Boolean> {
    private final Provider<Bundle> bundleProvider;

    private LaunchFlagFactory(Provider<Bundle> bundleProvider) {
        this.bundleProvider = Preconditions2.checkNotNull(bundleProvider);
    }

    public static Factory<Boolean> create(Provider<Bundle> bundleProvider) {
        return new LaunchFlagFactory(bundleProvider);
    }

    @Override
    public final Boolean get() {
        Bundle arguments = bundleProvider.get();
        String uri = arguments == null ? null : arguments.getString(ScreenFragment.ARG_URI);
        return uri == null || !SearchUris.isSearchUri(uri);
    }
}
