package unnamed;

/**
 * Fills the fragment's injected fields from their providers. This must run before onCreate, which
 * reads analytics and recentlyPlayedObservable.
 */
public final class NftHomeFragmentMembersInjector implements pqa<NftHomeFragment> {
    private final qvv<ServiceHelper> serviceHelperProvider;
    private final qvv<SessionManager> sessionManagerProvider;
    private final qvv<EventLogger> analyticsProvider;
    private final qvv<rlk<HubsViewModel, HubsViewModel>> schedulerProvider;
    private final qvv<RecentlyPlayedLoader> recentlyPlayedLoaderProvider;

    private NftHomeFragmentMembersInjector(qvv<ServiceHelper> serviceHelperProvider,
            qvv<SessionManager> sessionManagerProvider,
            qvv<EventLogger> analyticsProvider,
            qvv<rlk<HubsViewModel, HubsViewModel>> schedulerProvider,
            qvv<RecentlyPlayedLoader> recentlyPlayedLoaderProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later on get().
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

    public static pqa<NftHomeFragment> create(
            qvv<ServiceHelper> serviceHelperProvider,
            qvv<SessionManager> sessionManagerProvider,
            qvv<EventLogger> analyticsProvider,
            qvv<rlk<HubsViewModel, HubsViewModel>> schedulerProvider,
            qvv<RecentlyPlayedLoader> recentlyPlayedLoaderProvider) {
        NftHomeFragmentMembersInjector homeFragment = new NftHomeFragmentMembersInjector(
                serviceHelperProvider,
                sessionManagerProvider,
                analyticsProvider,
                schedulerProvider,
                recentlyPlayedLoaderProvider
            );
        return homeFragment;
    }

    /**
     * Calls each provider's get() once per injection and assigns the result straight to the
     * fragment's fields.
     */
    @Override
    public final void a(NftHomeFragment fragment) {
        // A null fragment is rejected explicitly instead of failing on the first field write.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            fragment.serviceHelper = (ServiceHelper) this.serviceHelperProvider.get();
            fragment.sessionManager = (SessionManager) this.sessionManagerProvider.get();
            fragment.analytics = (EventLogger) this.analyticsProvider.get();
            fragment.scheduler = (rlk) this.schedulerProvider.get();
            fragment.recentlyPlayedObservable = (RecentlyPlayedLoader) this.recentlyPlayedLoaderProvider.get();
        }
    }
}
