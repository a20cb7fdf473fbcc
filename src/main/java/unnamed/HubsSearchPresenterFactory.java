/*
 * Builds the dagger factory for HubsSearchPresenter from eight providers. The providers are
 * checked when the factory is made, and the presenter is built on each request.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.HubsPresenter;
import dagger.internal.Factory;

import javax.inject.Provider;

/** The navigation handler of the hubs search page (HubsSearchPresenter). */
public final class HubsSearchPresenterFactory {
    private HubsSearchPresenterFactory() {
    }

    public static Factory<HubsSearchPresenter> create(Provider<HubsPresenter> presenterProvider, Provider<HubsComponentExtension> componentExtensionProvider,
            Provider<BaseListenerHandler> clickHandlerProvider, Provider<SearchDependencies> dependenciesProvider,
            Provider<ViewUriLogger> viewUriLoggerProvider, Provider<QueryNavigator> queryNavigatorProvider,
            Provider<ClearRecentsHandler> clearRecentsHandlerProvider, Provider<RemoveRecentSearchHandler> removeRecentSearchHandlerProvider) {
        // These checks run once, when the factory is created, so a null provider fails at graph
        // setup rather than on the first get().
        Preconditions2.checkNotNull(presenterProvider);
        Preconditions2.checkNotNull(componentExtensionProvider);
        Preconditions2.checkNotNull(clickHandlerProvider);
        Preconditions2.checkNotNull(dependenciesProvider);
        Preconditions2.checkNotNull(viewUriLoggerProvider);
        Preconditions2.checkNotNull(queryNavigatorProvider);
        Preconditions2.checkNotNull(clearRecentsHandlerProvider);
        Preconditions2.checkNotNull(removeRecentSearchHandlerProvider);
        // Each get() asks every provider for a value and builds a new presenter, with no instance
        // kept between calls. All eight providers are called, although the constructor stores only
        // the hubs presenter and the search dependencies.
        return () -> new HubsSearchPresenter(presenterProvider.get(), componentExtensionProvider.get(), clickHandlerProvider.get(),
                dependenciesProvider.get(), viewUriLoggerProvider.get(), queryNavigatorProvider.get(),
                clearRecentsHandlerProvider.get(), removeRecentSearchHandlerProvider.get());
    }
}
