package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** The drill-down (the kind of result: artists, albums, ...) that the page's search link names. */
public final class SessionIdFactory implements Factory<String> {
    private final Provider<String> viewUriProvider;

    private SessionIdFactory(Provider<String> viewUriProvider) {
        this.viewUriProvider = Preconditions2.checkNotNull(viewUriProvider);
    }

    public static Factory<String> create(Provider<String> viewUriProvider) {
        return new SessionIdFactory(viewUriProvider);
    }

    @Override
    public String get() {
        return SearchUris.getSearchDrillDownType(viewUriProvider.get());
    }
}
