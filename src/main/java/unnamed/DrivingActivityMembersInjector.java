/*
 * Dagger members injector for DrivingActivity. It holds one provider per injected value. On
 * injectMembers it first sets the three base-activity values through ActivityInjector, then
 * assigns the driving activity's four own fields from fresh provider calls. The create factory
 * only wraps the constructor, and providers are stored without null checks, so a null provider
 * fails only when injection runs.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import rx.Observable;
import rx.Scheduler;

/** Injects a DrivingActivity: the base activity's values, then its own. */
public final class DrivingActivityMembersInjector implements MembersInjector<DrivingActivity> {
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<RxResolver> resolverProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<DrivingModeConfig> drivingModeConfigProvider;
    private final Provider<Observable<ConnectManager>> connectManagerProvider;

    private DrivingActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<RxResolver> resolverProvider, Provider<Scheduler> schedulerProvider, Provider<DrivingModeConfig> drivingModeConfigProvider, Provider<Observable<ConnectManager>> connectManagerProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.resolverProvider = resolverProvider;
        this.schedulerProvider = schedulerProvider;
        this.drivingModeConfigProvider = drivingModeConfigProvider;
        this.connectManagerProvider = connectManagerProvider;
    }

    public static MembersInjector<DrivingActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<RxResolver> resolverProvider, Provider<Scheduler> schedulerProvider, Provider<DrivingModeConfig> drivingModeConfigProvider, Provider<Observable<ConnectManager>> connectManagerProvider) {
        return new DrivingActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, resolverProvider, schedulerProvider, drivingModeConfigProvider, connectManagerProvider);
    }

    @Override
    public void injectMembers(DrivingActivity instance) {
        // A null activity fails at once with a descriptive message rather than on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers themselves are handed over, so ActivityInjector, not this class, fills the
        // base fields.
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // Each get() happens once per injection, so whether the resolver, scheduler, config and
        // connect stream are shared between activities depends on the provider's scoping.
        instance.resolver = resolverProvider.get();
        instance.scheduler = schedulerProvider.get();
        instance.drivingModeConfig = drivingModeConfigProvider.get();
        // The field receives the Observable itself, not a ConnectManager; the activity must
        // subscribe to obtain one.
        instance.connectManager = connectManagerProvider.get();
    }
}
