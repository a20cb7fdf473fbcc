/*
 * Dagger factory that builds a new SearchResultsProvider on each get(), pairing the session state
 * stream with a results loader; both providers are asked anew every time.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

/**
 * Provides a new SearchResultsProvider: the queries paired with the session states, searched with
 * the screen's results loader.
 */
public final class SearchResultsProviderFactory implements Factory<SearchResultsProvider> {
    private final Provider<Observable<SessionState>> sessionStatesProvider;
    /**
     * Typed as Provider<?>, so the loader's type is checked only by the cast in get.
     */
    private final Provider<?> loaderProvider;

    private SearchResultsProviderFactory(Provider<Observable<SessionState>> sessionStatesProvider, Provider<?> loaderProvider) {
        this.sessionStatesProvider = Preconditions2.checkNotNull(sessionStatesProvider);
        this.loaderProvider = Preconditions2.checkNotNull(loaderProvider);
    }

    public static Factory<SearchResultsProvider> create(Provider<Observable<SessionState>> sessionStatesProvider, Provider<?> loaderProvider) {
        return new SearchResultsProviderFactory(sessionStatesProvider, loaderProvider);
    }

    @Override
    public final SearchResultsProvider get() {
        // The cast throws ClassCastException if the loader provider gives anything but a
        // SearchResultsLoader.
        return new SearchResultsProvider(sessionStatesProvider.get(), (SearchResultsLoader) loaderProvider.get());
    }
}
