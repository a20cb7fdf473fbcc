package unnamed;

import android.os.Bundle;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the kind of results the search screen's link narrows to (the drill-down of
 * "search:{drill-down}:{query}", such as "artists" or "albums"), or "" when the screen searches
 * everything.
 */
public final class TabNameFactory implements Factory<String> {
    private final Provider<Bundle> bundleProvider;

    private TabNameFactory(Provider<Bundle> bundleProvider) {
        this.bundleProvider = Preconditions2.checkNotNull(bundleProvider);
    }

    public static Factory<String> create(Provider<Bundle> bundleProvider) {
        return new TabNameFactory(bundleProvider);
    }

    @Override
    public final String get() {
        Bundle arguments = bundleProvider.get();
        String uri = arguments == null ? null : arguments.getString(ScreenFragment.ARG_URI);
        if (uri == null || !SearchUris.isSearchUri(uri)) {
            return "";
        }
        String drilldown = SearchUris.getSearchDrillDownType(uri);
        return drilldown == null ? "" : drilldown;
    }
}
