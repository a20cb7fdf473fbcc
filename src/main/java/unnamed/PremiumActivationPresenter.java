/*
 * Wires the premium activation wait: session states that fail when logged out, until the first
 * premium one, with a three-minute timeout, delivered on the main scheduler. Subscribing marks the
 * activation store active and termination runs the given action. PremiumActivationSuccess and
 * PremiumActivationError read this presenter's view, store and state.
 */
package unnamed;

import com.spotify.mobile.android.service.session.SessionState;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;

public final class PremiumActivationPresenter {
    final ActivationStore activationStore;
    final PremiumState premiumState;
    public final Observable<SessionState> sessionState;
    public Subscription subscription;
    public final ActivationView view;

    public PremiumActivationPresenter(ActivationView view2, ActivationStore activationStore2, final PremiumState premiumState2, Action0 runnable) {
        this.view = view2;
        this.activationStore = activationStore2;
        this.premiumState = premiumState2;
        // The timeout runs on the computation scheduler. If no premium state arrives within three
        // minutes, the stream errors with TimeoutException. takeFirst completes after the first
        // premium state, which also triggers the terminate action.
        this.sessionState = ServiceLocator.get(NavigationObservableHolder.class).sessionState.switchMap(new PremiumRequireLoggedIn()).takeFirst(new PremiumPredicate()).timeout(3, TimeUnit.MINUTES, ServiceLocator.get(Schedulers.class).getComputationScheduler()).observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler()).doOnSubscribe(new Action0() {
            @Override
            public final void call() {
                PremiumActivationPresenter.this.activationStore.setActive(true);
            }
        }).doOnTerminate(runnable);
    }
}
