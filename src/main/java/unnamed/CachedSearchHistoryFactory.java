package unnamed;

import android.content.Context;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides one page maker for the whole screen: the first get() takes it from the given provider,
 * later ones give the same again, so that the results cache and the loaders share it.
 */
public final class CachedSearchHistoryFactory implements Factory {
    private final Provider<SearchViewFactory> viewFactoryProvider;
    private SearchViewFactory viewFactory;

    private CachedSearchHistoryFactory(Provider<SearchViewFactory> viewFactoryProvider) {
        this.viewFactoryProvider = Preconditions2.checkNotNull(viewFactoryProvider);
    }

    public static Factory create(Provider<Context> contextProvider, Provider<SearchViewFactory> viewFactoryProvider) {
        return new CachedSearchHistoryFactory(viewFactoryProvider);
    }

    @Override
    public final synchronized SearchViewFactory get() {
        if (viewFactory == null) {
            viewFactory = viewFactoryProvider.get();
        }
        return viewFactory;
    }
}
