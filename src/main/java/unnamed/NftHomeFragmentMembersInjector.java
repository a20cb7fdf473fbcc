/*
 * Fills five package-visible fields of NftHomeFragment from Dagger providers, calling get once per
 * field each time injectMembers runs. Instances are built only through create. The constructor
 * asserts each provider is non-null, and those checks run only when assertions are enabled.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.Observable;

public final class NftHomeFragmentMembersInjector implements MembersInjector<NftHomeFragment> {
    private final Provider<ServiceHelper> serviceHelperProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<EventLogger> analyticsProvider;
    private final Provider<Observable.Transformer<HubsViewModel, HubsViewModel>> schedulerProvider;
    private final Provider<RecentlyPlayedLoader> recentlyPlayedLoaderProvider;

    private NftHomeFragmentMembersInjector(Provider<ServiceHelper> serviceHelperProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<EventLogger> analyticsProvider,
            Provider<Observable.Transformer<HubsViewModel, HubsViewModel>> schedulerProvider,
            Provider<RecentlyPlayedLoader> recentlyPlayedLoaderProvider) {
        assert serviceHelperProvider != null;
        this.serviceHelperProvider = serviceHelperProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert recentlyPlayedLoaderProvider != null;
        this.recentlyPlayedLoaderProvider = recentlyPlayedLoaderProvider;
    }

    public static MembersInjector<NftHomeFragment> create(
            Provider<ServiceHelper> serviceHelperProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<EventLogger> analyticsProvider,
            Provider<Observable.Transformer<HubsViewModel, HubsViewModel>> schedulerProvider,
            Provider<RecentlyPlayedLoader> recentlyPlayedLoaderProvider) {
        NftHomeFragmentMembersInjector homeFragment = new NftHomeFragmentMembersInjector(
                serviceHelperProvider,
                sessionManagerProvider,
                analyticsProvider,
                schedulerProvider,
                recentlyPlayedLoaderProvider
            );
        return homeFragment;
    }

    @Override
    public final void injectMembers(NftHomeFragment fragment) {
        // A null fragment fails with a NullPointerException before any provider is asked.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Whether each provider hands out a shared or a new instance depends on its binding,
            // not on this class.
            fragment.serviceHelper = this.serviceHelperProvider.get();
            fragment.sessionManager = this.sessionManagerProvider.get();
            fragment.analytics = this.analyticsProvider.get();
            // The raw cast drops the transformer's generic type; the provider already yields the
            // field's type.
            fragment.scheduler = (Observable.Transformer) this.schedulerProvider.get();
            fragment.recentlyPlayedObservable = this.recentlyPlayedLoaderProvider.get();
        }
    }
}
