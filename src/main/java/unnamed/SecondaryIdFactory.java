/*
 * Dagger factory that, on each get, reads the view URI from its provider and returns that URI's
 * search query.
 */
package unnamed;

import android.net.Uri;
import dagger.internal.Factory;

import javax.inject.Provider;

/** The query (decoded) that the page's drill-down search link names. */
public final class SecondaryIdFactory implements Factory<String> {
    private final Provider<String> viewUriProvider;

    private SecondaryIdFactory(Provider<String> viewUriProvider) {
        this.viewUriProvider = Preconditions2.checkNotNull(viewUriProvider);
    }

    public static Factory<String> create(Provider<String> viewUriProvider) {
        return new SecondaryIdFactory(viewUriProvider);
    }

    @Override
    public String get() {
        // Uri.decode turns percent escapes back into characters, for example %20 into a space.
        return Uri.decode(SearchUris.getSearchQuery(viewUriProvider.get()));
    }
}
