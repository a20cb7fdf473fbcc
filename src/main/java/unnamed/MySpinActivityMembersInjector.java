/*
 * Fills the dependency fields of a MySpinActivity from ten providers. The static create method
 * builds the injector and keeps each provider. Every later injectMembers call reads from those
 * providers and writes into the given activity. The first three dependencies go through
 * ActivityInjector helpers, which receive the provider itself. The rest are read with get() and
 * assigned directly to package-visible fields of the activity.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MySpinActivityMembersInjector implements MembersInjector<MySpinActivity> {
    /**
     * True when the JVM runs without assertions for this class; in that case the constructor skips
     * every provider null check.
     */
    private static boolean assertionsDisabled;
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<Player> mediaServiceConsumerFactoryProvider;
    private final Provider<OfflineWebCache> offlineWebCacheProvider;
    private final Provider<Schedulers> schedulersProvider;
    private final Provider<NavigationObservableHolder> navigationObservableHolderProvider;
    private final Provider<MySpinConnectionManager> connectionManagerProvider;
    private final Provider<MySpinSettings> settingsProvider;
    private final Provider<StartupTimer> startupTimerProvider;

    static {
        boolean z;
        // desiredAssertionStatus reports whether assertions apply to this class when it loads, so
        // the flag is fixed once and is the same for all instances.
        if (MySpinActivityMembersInjector.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    /**
     * Private, so instances come only from create. Each provider is checked and then stored in
     * order. With assertions off, a null provider is stored without complaint.
     */
    private MySpinActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<Player> mediaServiceConsumerFactoryProvider, Provider<OfflineWebCache> offlineWebCacheProvider, Provider<Schedulers> schedulersProvider, Provider<NavigationObservableHolder> navigationObservableHolderProvider, Provider<MySpinConnectionManager> connectionManagerProvider, Provider<MySpinSettings> settingsProvider, Provider<StartupTimer> startupTimerProvider) {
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

    /**
     * Returns a new injector on every call. The arguments are passed through in the same order the
     * constructor takes them.
     */
    public static MembersInjector<MySpinActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<Player> mediaServiceConsumerFactoryProvider, Provider<OfflineWebCache> offlineWebCacheProvider, Provider<Schedulers> schedulersProvider, Provider<NavigationObservableHolder> navigationObservableHolderProvider, Provider<MySpinConnectionManager> connectionManagerProvider, Provider<MySpinSettings> settingsProvider, Provider<StartupTimer> startupTimerProvider) {
        return new MySpinActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, mediaServiceConsumerFactoryProvider, offlineWebCacheProvider, schedulersProvider, navigationObservableHolderProvider, connectionManagerProvider, settingsProvider, startupTimerProvider);
    }

    /**
     * Rejects a null activity before touching any provider. Assignments then run top to bottom, so
     * if a provider's get() throws, earlier fields are already written and later ones stay unset.
     */
    @Override
    public void injectMembers(MySpinActivity mySpinActivity) {
        MySpinActivity instance = mySpinActivity;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These three helpers receive the provider rather than a value, so ActivityInjector
        // decides when get() is called.
        ActivityInjector.injectCurationNavigator(instance, this.curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, this.userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, this.pageViewLoggerProvider);
        this.mediaServiceConsumerFactoryProvider.get();
        // From here each provider is asked for a value on every call. Whether that yields a fresh
        // object or a shared one depends on how the provider is bound.
        instance.offlineWebCache = this.offlineWebCacheProvider.get();
        instance.schedulers = this.schedulersProvider.get();
        instance.navigationObservableHolder = this.navigationObservableHolderProvider.get();
        instance.connectionManager = this.connectionManagerProvider.get();
        instance.settings = this.settingsProvider.get();
        instance.startupTimer = this.startupTimerProvider.get();
    }
}
