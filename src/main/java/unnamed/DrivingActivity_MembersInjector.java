/*
 * Injects seven dependencies into a DrivingActivity. Three providers are handed to
 * ActivityInjector helpers as providers. The other four are resolved with get during injectMembers
 * and written straight into the activity's fields. The constructor's null guards run only when
 * Java assertions are enabled for this class.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

public final class DrivingActivity_MembersInjector implements MembersInjector {
    /**
     * Computed once at class load. When true, every constructor guard is skipped.
     */
    private static boolean assertionsDisabled;
    private final Provider<UserContext> sessionController;
    private final Provider<CurationNavigator> drivingState;
    private final Provider<Observable<ConnectManager>> connectManagerObservable;
    private final Provider<PageViewLogger> imageLoader;
    private final Provider<RxResolver> rxResolver;
    private final Provider<ObjectMapperFactory> playerContextCache;
    private final Provider<ConnectSession> connectSession;

    static {
        boolean disabled = !DrivingActivity_MembersInjector.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * Parameter order differs from field order (drivingState comes before sessionController here),
     * so match by name. With assertions off, nulls are stored and fail only when they are used.
     */
    private DrivingActivity_MembersInjector(Provider<CurationNavigator> drivingState, Provider<UserContext> sessionController, Provider<PageViewLogger> imageLoader, Provider<RxResolver> rxResolver, Provider<ObjectMapperFactory> playerContextCache, Provider<ConnectSession> connectSession, Provider<Observable<ConnectManager>> connectManagerObservable) {
        if (!assertionsDisabled && drivingState == null) {
            throw new AssertionError();
        }
        this.drivingState = drivingState;
        if (!assertionsDisabled && sessionController == null) {
            throw new AssertionError();
        }
        this.sessionController = sessionController;
        if (!assertionsDisabled && imageLoader == null) {
            throw new AssertionError();
        }
        this.imageLoader = imageLoader;
        if (!assertionsDisabled && rxResolver == null) {
            throw new AssertionError();
        }
        this.rxResolver = rxResolver;
        if (!assertionsDisabled && playerContextCache == null) {
            throw new AssertionError();
        }
        this.playerContextCache = playerContextCache;
        if (!assertionsDisabled && connectSession == null) {
            throw new AssertionError();
        }
        this.connectSession = connectSession;
        if (!assertionsDisabled && connectManagerObservable == null) {
            throw new AssertionError();
        }
        this.connectManagerObservable = connectManagerObservable;
    }

    /**
     * Same argument order as the constructor. Nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<DrivingActivity> create(Provider<CurationNavigator> drivingState, Provider<UserContext> sessionController, Provider<PageViewLogger> imageLoader, Provider<RxResolver> rxResolver, Provider<ObjectMapperFactory> playerContextCache, Provider<ConnectSession> connectSession, Provider<Observable<ConnectManager>> connectManagerObservable) {
        return new DrivingActivity_MembersInjector(drivingState, sessionController, imageLoader, rxResolver, playerContextCache, connectSession, connectManagerObservable);
    }

    @Override
    public final void injectMembers(Object object) {
        // The cast runs before the null check, so an object of the wrong type throws
        // ClassCastException before reaching the check.
        DrivingActivity drivingActivity = (DrivingActivity)object;
        if (drivingActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These three receive providers, not values, so ActivityInjector decides when they are
        // resolved.
        ActivityInjector.injectCurationNavigator(drivingActivity, this.drivingState);
        ActivityInjector.injectUserContext(drivingActivity, this.sessionController);
        ActivityInjector.injectPageViewLogger(drivingActivity, this.imageLoader);
        // Each of these four is resolved once, at injection time, and the activity keeps the
        // value. Later changes behind a provider do not reach it. The Observable is stored, not
        // subscribed.
        drivingActivity.rxResolver = this.rxResolver.get();
        drivingActivity.objectMapperFactory = this.playerContextCache.get();
        drivingActivity.connectSession = this.connectSession.get();
        drivingActivity.connectManagerObservable = this.connectManagerObservable.get();
    }
}
