/*
 * Dagger factory for the hubs search page's navigation handler that decides anew on every get().
 * It reads the Boolean provider first and then asks only the matching handler provider, so the
 * other provider is not called for that request. The three providers are fixed when create builds
 * the factory and never change afterwards.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The hubs search page's navigation handler: the radio one (LegacyHubsNavigationHandler) for a
 * page opened to pick a radio station, HubsSearchPresenter otherwise.
 */
public final class HubsNavigationHandlerFactory implements Factory<HubsNavigationHandler> {
    /**
     * This provider is read on each get() and must not yield null, because get() unboxes it with
     * booleanValue(), which throws NullPointerException on null.
     */
    private final Provider<Boolean> radioProvider;
    private final Provider<? extends HubsNavigationHandler> searchProvider;
    private final Provider<? extends HubsNavigationHandler> radioHandlerProvider;

    private HubsNavigationHandlerFactory(Provider<Boolean> radioProvider, Provider<? extends HubsNavigationHandler> searchProvider,
            Provider<? extends HubsNavigationHandler> radioHandlerProvider) {
        this.radioProvider = Preconditions2.checkNotNull(radioProvider);
        this.searchProvider = Preconditions2.checkNotNull(searchProvider);
        this.radioHandlerProvider = Preconditions2.checkNotNull(radioHandlerProvider);
    }

    public static Factory<HubsNavigationHandler> create(Provider<Boolean> radioProvider, Provider<? extends HubsNavigationHandler> searchProvider,
            Provider<? extends HubsNavigationHandler> radioHandlerProvider) {
        return new HubsNavigationHandlerFactory(radioProvider, searchProvider, radioHandlerProvider);
    }

    @Override
    public HubsNavigationHandler get() {
        // Example: if radioProvider gives true, radioHandlerProvider.get() is returned and
        // searchProvider is untouched; if it gives false, searchProvider.get() is returned
        // instead.
        return radioProvider.get().booleanValue() ? radioHandlerProvider.get() : searchProvider.get();
    }
}
