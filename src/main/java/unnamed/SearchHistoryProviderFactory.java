package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * One page maker for the whole hubs search page: the first get() takes it from the given
 * provider, later ones give the same again (as CachedSearchHistoryFactory does for the search
 * screen).
 */
public final class SearchHistoryProviderFactory implements Factory<SearchViewFactory> {
    private final Provider<? extends SearchViewFactory> viewFactoryProvider;
    private SearchViewFactory viewFactory;

    private SearchHistoryProviderFactory(Provider<? extends SearchViewFactory> viewFactoryProvider) {
        this.viewFactoryProvider = Preconditions2.checkNotNull(viewFactoryProvider);
    }

    public static Factory<SearchViewFactory> create(Provider<? extends SearchViewFactory> viewFactoryProvider) {
        return new SearchHistoryProviderFactory(viewFactoryProvider);
    }

    @Override
    public synchronized SearchViewFactory get() {
        if (viewFactory == null) {
            viewFactory = viewFactoryProvider.get();
        }
        return viewFactory;
    }
}
