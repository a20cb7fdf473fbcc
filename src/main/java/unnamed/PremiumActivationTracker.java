/*
 * Holds the pieces that time a premium activation. startAction stamps the start; onPremium sends
 * an activated event with the elapsed time; onError only logs a logout but reports a timeout as an
 * activation error. These match the errors PremiumSessionObservable raises: IllegalStateException
 * on logout and TimeoutException after its wait.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.session.SessionState;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Records how long it takes until the user is activated to premium.
 */
public final class PremiumActivationTracker {

    public final PremiumSessionObservable premiumSession;
    public final ActivationFlag state;
    final EventSender analytics;

    /**
     * Written by startAction; if that never ran, elapsed values are measured from zero.
     */
    long startTime;
    public Subscription subscription;

    public final Action0 startAction = new Action0() {
        @Override public void call() {
            startTime = LocaleHelper.now();
        }
    };
    public final Action1<SessionState> onPremium = new Action1<SessionState>() {
        @Override
        public void call(SessionState sessionState) {
            Logger.info("User is activated to premium", new Object[0]);
            long now = LocaleHelper.now();
            ArrayList<String> values = new ArrayList<>(3);
            values.add("activated");
            // The elapsed value is now minus startTime, in LocaleHelper.now's units; for example,
            // a start of 1000 and a now of 4500 sends 3500.
            values.add(Long.toString(now - startTime));
            analytics.send(new ParameterEvent(null, null, "AutoTrial", values));
        }
    };
    public final Action1<Throwable> onError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            // A logout produces only a debug log and no event.
            if (throwable instanceof IllegalStateException) {
                Logger.debugException(throwable, "User has logged out", new Object[0]);
            } else if (throwable instanceof TimeoutException) {
                Logger.info("The server is taking too long to update the session state", new Object[0]);
                long now = LocaleHelper.now();
                ArrayList<String> values = new ArrayList<>(3);
                values.add("activation_error");
                values.add(Long.toString(now - startTime));
                analytics.send(new ParameterEvent(null, null, "AutoTrial", values));
            }
        }
    };

    public PremiumActivationTracker(PremiumSessionObservable premiumSession,
                                     ActivationFlag state,
                                     EventSender analytics) {
        this.premiumSession = premiumSession;
        this.state = state;
        this.analytics = analytics;
    }
}
