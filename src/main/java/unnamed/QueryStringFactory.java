package unnamed;

import android.net.Uri;
import android.os.Bundle;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the query that the fragment's link names, read from the "uri" argument the same way
 * SearchFragment.getInitialQuery() reads it: "" for the search start page or a missing link.
 */
public final class QueryStringFactory implements Factory<String> {
    private final Provider<Bundle> bundleProvider;

    private QueryStringFactory(Provider<Bundle> bundleProvider) {
        this.bundleProvider = Preconditions2.checkNotNull(bundleProvider);
    }

    public static Factory<String> create(Provider<Bundle> bundleProvider) {
        return new QueryStringFactory(bundleProvider);
    }

    @Override
    public final String get() {
        Bundle arguments = bundleProvider.get();
        String uri = arguments == null ? null : arguments.getString(ScreenFragment.ARG_URI);
        if (uri == null || uri.isEmpty()) {
            return "";
        }
        if (SearchUris.isSearchUri(uri)) {
            return Uri.decode(SearchUris.getSearchQuery(uri));
        }
        return Uri.decode(ViewUriParser.getInstance().parse(uri).getSegments(1, ":"));
    }
}
