package unnamed;

import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;

/**
 * Fills MySpinActivity's fields from its providers. Every provider is expected to be non-null.
 */
public final class MySpinActivityMembersInjector implements pqa<MySpinActivity> {
    private static boolean assertionsDisabled;
    private final qvv<CurationNavigator> curationNavigatorProvider;
    private final qvv<UserContext> userContextProvider;
    private final qvv<PageViewLogger> pageViewLoggerProvider;
    private final qvv<MediaServiceConsumerFactory> mediaServiceConsumerFactoryProvider;
    private final qvv<OfflineWebCache> offlineWebCacheProvider;
    private final qvv<Schedulers> schedulersProvider;
    private final qvv<NavigationObservableHolder> navigationObservableHolderProvider;
    private final qvv<MySpinConnectionManager> connectionManagerProvider;
    private final qvv<MySpinSettings> settingsProvider;
    private final qvv<StartupTimer> startupTimerProvider;

    static {
        // True when assertions are off for this class. The constructor's null checks are then
        // skipped.
        boolean z;
        if (MySpinActivityMembersInjector.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    /**
     * With assertions off, a null provider is stored as is and fails only when a(...) calls get()
     * on it.
     */
    private MySpinActivityMembersInjector(qvv<CurationNavigator> curationNavigatorProvider, qvv<UserContext> userContextProvider, qvv<PageViewLogger> pageViewLoggerProvider, qvv<MediaServiceConsumerFactory> mediaServiceConsumerFactoryProvider, qvv<OfflineWebCache> offlineWebCacheProvider, qvv<Schedulers> schedulersProvider, qvv<NavigationObservableHolder> navigationObservableHolderProvider, qvv<MySpinConnectionManager> connectionManagerProvider, qvv<MySpinSettings> settingsProvider, qvv<StartupTimer> startupTimerProvider) {
        if (!assertionsDisabled && curationNavigatorProvider == null) {
            throw new AssertionError();
        }
        this.curationNavigatorProvider = curationNavigatorProvider;
        if (!assertionsDisabled && userContextProvider == null) {
            throw new AssertionError();
        }
        this.userContextProvider = userContextProvider;
        if (!assertionsDisabled && pageViewLoggerProvider == null) {
            throw new AssertionError();
        }
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        if (!assertionsDisabled && mediaServiceConsumerFactoryProvider == null) {
            throw new AssertionError();
        }
        this.mediaServiceConsumerFactoryProvider = mediaServiceConsumerFactoryProvider;
        if (!assertionsDisabled && offlineWebCacheProvider == null) {
            throw new AssertionError();
        }
        this.offlineWebCacheProvider = offlineWebCacheProvider;
        if (!assertionsDisabled && schedulersProvider == null) {
            throw new AssertionError();
        }
        this.schedulersProvider = schedulersProvider;
        if (!assertionsDisabled && navigationObservableHolderProvider == null) {
            throw new AssertionError();
        }
        this.navigationObservableHolderProvider = navigationObservableHolderProvider;
        if (!assertionsDisabled && connectionManagerProvider == null) {
            throw new AssertionError();
        }
        this.connectionManagerProvider = connectionManagerProvider;
        if (!assertionsDisabled && settingsProvider == null) {
            throw new AssertionError();
        }
        this.settingsProvider = settingsProvider;
        if (!assertionsDisabled && startupTimerProvider == null) {
            throw new AssertionError();
        }
        this.startupTimerProvider = startupTimerProvider;
    }

    public static pqa<MySpinActivity> create(qvv<CurationNavigator> curationNavigatorProvider, qvv<UserContext> userContextProvider, qvv<PageViewLogger> pageViewLoggerProvider, qvv<MediaServiceConsumerFactory> mediaServiceConsumerFactoryProvider, qvv<OfflineWebCache> offlineWebCacheProvider, qvv<Schedulers> schedulersProvider, qvv<NavigationObservableHolder> navigationObservableHolderProvider, qvv<MySpinConnectionManager> connectionManagerProvider, qvv<MySpinSettings> settingsProvider, qvv<StartupTimer> startupTimerProvider) {
        return new MySpinActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, mediaServiceConsumerFactoryProvider, offlineWebCacheProvider, schedulersProvider, navigationObservableHolderProvider, connectionManagerProvider, settingsProvider, startupTimerProvider);
    }

    /**
     * Fetches from each provider on every call. Whether an activity gets a new or a shared
     * instance depends on the provider. A null activity throws NullPointerException before any
     * field changes.
     */
    @Override
    public void a(MySpinActivity mySpinActivity) {
        MySpinActivity instance = mySpinActivity;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These three go through ActivityInjector, which receives the provider itself rather than
        // a value.
        ActivityInjector.injectCurationNavigator(instance, this.curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, this.userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, this.pageViewLoggerProvider);
        this.mediaServiceConsumerFactoryProvider.get();
        instance.offlineWebCache = this.offlineWebCacheProvider.get();
        instance.schedulers = this.schedulersProvider.get();
        instance.navigationObservableHolder = this.navigationObservableHolderProvider.get();
        instance.connectionManager = this.connectionManagerProvider.get();
        instance.settings = this.settingsProvider.get();
        // MySpinSessionStateSubscriber reads activity.startupTimer, so injection must run before
        // that subscriber gets events.
        instance.startupTimer = this.startupTimerProvider.get();
    }
}
