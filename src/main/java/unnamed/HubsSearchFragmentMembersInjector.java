/*
 * Dagger members injector for the hubs search page (ViewModelFragment). create stores five
 * providers, and each injectMembers call draws one value from every provider and writes it
 * straight into the matching field of the fragment. Nothing is cached here, so injecting a second
 * fragment calls every provider again. The fragment must already exist before injection, because
 * only its fields are set.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.HubsViewBinder;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Sets the hubs search page's members from the graph's providers (HubsComponent2). */
public final class HubsSearchFragmentMembersInjector implements MembersInjector<ViewModelFragment> {
    private final Provider<String> viewUriStringProvider;
    private final Provider<Boolean> featureEnabledProvider;
    private final Provider<HubsViewBinder> hubsViewBinderProvider;
    private final Provider<HubsNavigationHandler> navigationHandlerProvider;
    private final Provider<ViewUriLogger> viewUriLoggerProvider;

    private HubsSearchFragmentMembersInjector(Provider<String> viewUriStringProvider, Provider<Boolean> featureEnabledProvider,
            Provider<HubsViewBinder> hubsViewBinderProvider, Provider<HubsNavigationHandler> navigationHandlerProvider,
            Provider<ViewUriLogger> viewUriLoggerProvider) {
        this.viewUriStringProvider = Preconditions2.checkNotNull(viewUriStringProvider);
        this.featureEnabledProvider = Preconditions2.checkNotNull(featureEnabledProvider);
        this.hubsViewBinderProvider = Preconditions2.checkNotNull(hubsViewBinderProvider);
        this.navigationHandlerProvider = Preconditions2.checkNotNull(navigationHandlerProvider);
        this.viewUriLoggerProvider = Preconditions2.checkNotNull(viewUriLoggerProvider);
    }

    public static MembersInjector<ViewModelFragment> create(Provider<String> viewUriStringProvider, Provider<Boolean> featureEnabledProvider,
            Provider<HubsViewBinder> hubsViewBinderProvider, Provider<HubsNavigationHandler> navigationHandlerProvider,
            Provider<ViewUriLogger> viewUriLoggerProvider) {
        return new HubsSearchFragmentMembersInjector(viewUriStringProvider, featureEnabledProvider, hubsViewBinderProvider,
                navigationHandlerProvider, viewUriLoggerProvider);
    }

    @Override
    public void injectMembers(ViewModelFragment instance) {
        // A null fragment fails at once with NullPointerException, before any provider is called,
        // so no field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are filled in this order, with one provider get() each. If a provider throws,
        // the fields after it stay unset.
        instance.viewUriString = viewUriStringProvider.get();
        instance.featureEnabled = featureEnabledProvider.get();
        instance.hubsViewBinder = hubsViewBinderProvider.get();
        // The handler is whatever the graph's HubsNavigationHandler binding yields at the moment
        // of injection.
        instance.navigationHandler = navigationHandlerProvider.get();
        instance.viewUriLogger = viewUriLoggerProvider.get();
    }
}
