/*
 * Builds LegacyHubsNavigationHandler instances for injection. It keeps a members injector and nine
 * providers, one for each constructor argument. The get method asks each provider once, builds a
 * new handler and then runs the members injector on it. Nothing is cached, so every get call
 * returns a different handler.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.HubsPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/** The navigation handler of a hubs search page opened to pick a radio station. */
public final class LegacyHubsNavigationHandlerFactory implements Factory<LegacyHubsNavigationHandler> {
    /**
     * This is run on each handler after it is built, for any members the constructor does not set.
     */
    private final MembersInjector<LegacyHubsNavigationHandler> membersInjector;
    private final Provider<HubsPresenter> presenterProvider;
    private final Provider<HubsComponentExtension> componentExtensionProvider;
    /**
     * Its value goes to the handler's constructor. The handler keeps it so that it can install its
     * item listener on start and reset it to the no-op listener on stop.
     */
    private final Provider<FallbackNavigationHandler> navigationHandlerProvider;
    private final Provider<SearchDependencies> dependenciesProvider;
    private final Provider<ViewUriLogger> viewUriLoggerProvider;
    private final Provider<QueryNavigator> queryNavigatorProvider;
    private final Provider<ClearRecentsHandler> clearRecentsHandlerProvider;
    private final Provider<RemoveRecentSearchHandler> removeRecentSearchHandlerProvider;
    /**
     * Supplies the starter that the handler calls with an item's URI and title when the page's
     * navigation handler hands an item on.
     */
    private final Provider<StationStarter> stationStarterProvider;

    private LegacyHubsNavigationHandlerFactory(MembersInjector<LegacyHubsNavigationHandler> membersInjector,
            Provider<HubsPresenter> presenterProvider, Provider<HubsComponentExtension> componentExtensionProvider,
            Provider<FallbackNavigationHandler> navigationHandlerProvider, Provider<SearchDependencies> dependenciesProvider,
            Provider<ViewUriLogger> viewUriLoggerProvider, Provider<QueryNavigator> queryNavigatorProvider,
            Provider<ClearRecentsHandler> clearRecentsHandlerProvider, Provider<RemoveRecentSearchHandler> removeRecentSearchHandlerProvider,
            Provider<StationStarter> stationStarterProvider) {
        // All ten arguments pass through Preconditions2.checkNotNull before they are stored, in
        // parameter order.
        this.membersInjector = Preconditions2.checkNotNull(membersInjector);
        this.presenterProvider = Preconditions2.checkNotNull(presenterProvider);
        this.componentExtensionProvider = Preconditions2.checkNotNull(componentExtensionProvider);
        this.navigationHandlerProvider = Preconditions2.checkNotNull(navigationHandlerProvider);
        this.dependenciesProvider = Preconditions2.checkNotNull(dependenciesProvider);
        this.viewUriLoggerProvider = Preconditions2.checkNotNull(viewUriLoggerProvider);
        this.queryNavigatorProvider = Preconditions2.checkNotNull(queryNavigatorProvider);
        this.clearRecentsHandlerProvider = Preconditions2.checkNotNull(clearRecentsHandlerProvider);
        this.removeRecentSearchHandlerProvider = Preconditions2.checkNotNull(removeRecentSearchHandlerProvider);
        this.stationStarterProvider = Preconditions2.checkNotNull(stationStarterProvider);
    }

    /**
     * This is the only way to get an instance, since the constructor is private.
     */
    public static Factory<LegacyHubsNavigationHandler> create(MembersInjector<LegacyHubsNavigationHandler> membersInjector,
            Provider<HubsPresenter> presenterProvider, Provider<HubsComponentExtension> componentExtensionProvider,
            Provider<FallbackNavigationHandler> navigationHandlerProvider, Provider<SearchDependencies> dependenciesProvider,
            Provider<ViewUriLogger> viewUriLoggerProvider, Provider<QueryNavigator> queryNavigatorProvider,
            Provider<ClearRecentsHandler> clearRecentsHandlerProvider, Provider<RemoveRecentSearchHandler> removeRecentSearchHandlerProvider,
            Provider<StationStarter> stationStarterProvider) {
        return new LegacyHubsNavigationHandlerFactory(membersInjector, presenterProvider, componentExtensionProvider,
                navigationHandlerProvider, dependenciesProvider, viewUriLoggerProvider, queryNavigatorProvider,
                clearRecentsHandlerProvider, removeRecentSearchHandlerProvider, stationStarterProvider);
    }

    @Override
    public LegacyHubsNavigationHandler get() {
        // The providers are asked in the constructor's parameter order, so a provider with side
        // effects sees the presenter asked first and the station starter last.
        LegacyHubsNavigationHandler handler = new LegacyHubsNavigationHandler(presenterProvider.get(), componentExtensionProvider.get(),
                navigationHandlerProvider.get(), dependenciesProvider.get(), viewUriLoggerProvider.get(), queryNavigatorProvider.get(),
                clearRecentsHandlerProvider.get(), removeRecentSearchHandlerProvider.get(), stationStarterProvider.get());
        // Members are injected only after construction finishes, so the constructor cannot rely on
        // injected members. The injected handler is then returned.
        membersInjector.injectMembers(handler);
        return handler;
    }
}
