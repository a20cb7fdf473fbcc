/*
 * Consumes session state for MySpinActivity during startup. A logged-in state hands control to
 * MySpinActivity.onLoggedIn. A logged-out state or a TimeoutException both close the startup timer
 * and show a login message. Other errors are only logged, and completion does nothing.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;

import java.util.concurrent.TimeoutException;
import rx.Subscriber;

public final class MySpinSessionStateSubscriber extends Subscriber<SessionState> {
    private MySpinActivity activity;

    private MySpinSessionStateSubscriber(MySpinActivity activity) {
        this.activity = activity;
    }

    // The extra parameter only sets this constructor apart from the private one.
    public MySpinSessionStateSubscriber(MySpinActivity activity, byte marker) {
        this(activity);
    }

    /**
     * logSummary clears the timer, so later addStep calls on the same StartupTimer are ignored
     * until start runs again.
     */
    private void showLoginError() {
        this.activity.startupTimer.logSummary();
        MySpinActivity.showMessage(this.activity, 2131362027);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // A timeout means no state arrived at all, which is handled the same way as being logged
        // out.
        if (e instanceof TimeoutException) {
            Logger.debug("No session state available, we are not logged in.", new Object[0]);
            showLoginError();
            return;
        }
        Logger.error(e, "Exception while getting current session state.", new Object[0]);
    }

    @Override
    public void onNext(SessionState s) {
        SessionState sessionState = s;
        Logger.debug("Got session state, loggedIn: %s", Boolean.valueOf(sessionState.isLoggedIn()));
        this.activity.startupTimer.addStep("Got session state");
        if (sessionState.isLoggedIn()) {
            MySpinActivity.onLoggedIn(this.activity);
        } else {
            showLoginError();
        }
    }
}
