/*
 * Wires the trial activation wait: connectivity gates the session stream, logged-out states raise
 * an error, and the first premium state ends the wait. It allows three minutes on the computation
 * scheduler, delivers on the main scheduler, and runs the given action on termination.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;

public final class TrialActivationPresenter {
    final PremiumState premiumState;
    public final Observable<SessionState> sessionState;
    public Subscription subscription;
    public final ActivationView view;

    public TrialActivationPresenter(SessionProvider sessionProvider, ActivationView view2, final PremiumState premiumState2, Action0 action0) {
        this.view = view2;
        this.premiumState = premiumState2;
        // Losing connectivity surfaces as IOException and running out of time as TimeoutException.
        // TrialActivationError shows both, since it skips only IllegalStateException.
        this.sessionState = sessionProvider.connectionState().switchMap(new ConnectivityGate(ServiceLocator.get(NavigationObservableHolder.class).sessionState)).switchMap(new TrialRequireLoggedIn()).takeFirst(new TrialPremiumPredicate()).timeout(3, TimeUnit.MINUTES, ServiceLocator.get(Schedulers.class).getComputationScheduler()).observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler()).doOnTerminate(action0);
    }
}
