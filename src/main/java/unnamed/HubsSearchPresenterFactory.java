package unnamed;

import com.spotify.mobile.android.hubframework.HubsPresenter;

import javax.inject.Provider;

/** The navigation handler of the hubs search page (HubsSearchPresenter). */
public final class HubsSearchPresenterFactory implements pqq<HubsSearchPresenter> {
    private final Provider<HubsPresenter> presenterProvider;
    private final Provider<HubsComponentExtension> componentExtensionProvider;
    private final Provider<BaseListenerHandler> clickHandlerProvider;
    private final Provider<SearchDependencies> dependenciesProvider;
    private final Provider<ViewUriLogger> viewUriLoggerProvider;
    private final Provider<QueryNavigator> queryNavigatorProvider;
    private final Provider<ClearRecentsHandler> clearRecentsHandlerProvider;
    private final Provider<RemoveRecentSearchHandler> removeRecentSearchHandlerProvider;

    private HubsSearchPresenterFactory(Provider<HubsPresenter> presenterProvider, Provider<HubsComponentExtension> componentExtensionProvider,
            Provider<BaseListenerHandler> clickHandlerProvider, Provider<SearchDependencies> dependenciesProvider,
            Provider<ViewUriLogger> viewUriLoggerProvider, Provider<QueryNavigator> queryNavigatorProvider,
            Provider<ClearRecentsHandler> clearRecentsHandlerProvider, Provider<RemoveRecentSearchHandler> removeRecentSearchHandlerProvider) {
        this.presenterProvider = Preconditions2.checkNotNull(presenterProvider);
        this.componentExtensionProvider = Preconditions2.checkNotNull(componentExtensionProvider);
        this.clickHandlerProvider = Preconditions2.checkNotNull(clickHandlerProvider);
        this.dependenciesProvider = Preconditions2.checkNotNull(dependenciesProvider);
        this.viewUriLoggerProvider = Preconditions2.checkNotNull(viewUriLoggerProvider);
        this.queryNavigatorProvider = Preconditions2.checkNotNull(queryNavigatorProvider);
        this.clearRecentsHandlerProvider = Preconditions2.checkNotNull(clearRecentsHandlerProvider);
        this.removeRecentSearchHandlerProvider = Preconditions2.checkNotNull(removeRecentSearchHandlerProvider);
    }

    public static pqq<HubsSearchPresenter> create(Provider<HubsPresenter> presenterProvider, Provider<HubsComponentExtension> componentExtensionProvider,
            Provider<BaseListenerHandler> clickHandlerProvider, Provider<SearchDependencies> dependenciesProvider,
            Provider<ViewUriLogger> viewUriLoggerProvider, Provider<QueryNavigator> queryNavigatorProvider,
            Provider<ClearRecentsHandler> clearRecentsHandlerProvider, Provider<RemoveRecentSearchHandler> removeRecentSearchHandlerProvider) {
        return new HubsSearchPresenterFactory(presenterProvider, componentExtensionProvider, clickHandlerProvider, dependenciesProvider,
                viewUriLoggerProvider, queryNavigatorProvider, clearRecentsHandlerProvider, removeRecentSearchHandlerProvider);
    }

    @Override
    public HubsSearchPresenter get() {
        return new HubsSearchPresenter(presenterProvider.get(), componentExtensionProvider.get(), clickHandlerProvider.get(),
                dependenciesProvider.get(), viewUriLoggerProvider.get(), queryNavigatorProvider.get(),
                clearRecentsHandlerProvider.get(), removeRecentSearchHandlerProvider.get());
    }
}
