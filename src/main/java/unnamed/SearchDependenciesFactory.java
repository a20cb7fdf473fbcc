/*
 * Dagger factory that assembles a SearchDependencies from five providers. Every get calls each
 * provider again, so each call yields a separate instance built from whatever the providers return
 * at that time. The constructor's null checks run only when assertions are enabled for this class,
 * and create is the only entry point because the constructor is private.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;
import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;

public final class SearchDependenciesFactory implements Factory {
    private static final boolean assertionsDisabled;
    private final Provider<SearchCache> cacheProvider;
    private final Provider<SearchViewFactory> resourcesProvider;
    private final Provider<Observable<DrilldownQuery>> queriesProvider;
    private final Provider<SearchResultsLoader> repositoryProvider;
    private final Provider<Observable<SessionState>> sessionProvider;

    static {
        // This is read once at class load, and when it is true the provider null checks below are
        // skipped.
        assertionsDisabled = !SearchDependenciesFactory.class.desiredAssertionStatus();
    }

    private SearchDependenciesFactory(final Provider<Observable<DrilldownQuery>> queriesProvider, final Provider<Observable<SessionState>> sessionProvider, final Provider<SearchResultsLoader> repositoryProvider, final Provider<SearchCache> cacheProvider, final Provider<SearchViewFactory> resourcesProvider) {
        // Providers are checked and stored in parameter order, so with assertions on, the first
        // null provider stops construction before any later one is examined.
        if (!SearchDependenciesFactory.assertionsDisabled && queriesProvider == null) {
            throw new AssertionError();
        }
        this.queriesProvider = queriesProvider;
        if (!SearchDependenciesFactory.assertionsDisabled && sessionProvider == null) {
            throw new AssertionError();
        }
        this.sessionProvider = sessionProvider;
        if (!SearchDependenciesFactory.assertionsDisabled && repositoryProvider == null) {
            throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
        if (!SearchDependenciesFactory.assertionsDisabled && cacheProvider == null) {
            throw new AssertionError();
        }
        this.cacheProvider = cacheProvider;
        if (!SearchDependenciesFactory.assertionsDisabled && resourcesProvider == null) {
            throw new AssertionError();
        }
        this.resourcesProvider = resourcesProvider;
    }

    public static Factory<SearchDependencies> create(final Provider<Observable<DrilldownQuery>> queriesProvider, final Provider<Observable<SessionState>> sessionProvider, final Provider<SearchResultsLoader> repositoryProvider, final Provider<SearchCache> cacheProvider, final Provider<SearchViewFactory> resourcesProvider) {
        return new SearchDependenciesFactory(queriesProvider, sessionProvider, repositoryProvider, cacheProvider, resourcesProvider);
    }

    @Override
    public final Object get() {
        // Provider order must match the SearchDependencies constructor: queries, session states,
        // loader, cache, then view factory.
        return new SearchDependencies(this.queriesProvider.get(), this.sessionProvider.get(), this.repositoryProvider.get(), this.cacheProvider.get(), this.resourcesProvider.get());
    }
}
