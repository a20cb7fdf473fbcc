package unnamed;

import android.support.v4.app.FragmentManager;

import com.spotify.mobile.android.service.session.SessionState;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Shows or hides the now-playing screen's music-lite control: visible while music lite is
 * configured and in effect (or offered), and the user is logged in.
 */
public class MusicLiteController {

    /** Told when the control should appear or disappear. */
    public interface Listener {
        void onVisibilityChanged(boolean visible);
    }

    FragmentManager fragmentManager;
    Observable<SessionState> sessionState;
    Observable<Boolean> visibleObservable;

    private Listener listener;
    private Subscription subscription;
    private boolean visible;
    private boolean loggedIn;
    private boolean wanted;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isVisible() {
        return visible;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /** Starts following the inputs; call from the screen's onStart. */
    public void start() {
        stop();
        final Subscription sessions = sessionState.subscribe(new Action1<SessionState>() {
            @Override
            public void call(SessionState state) {
                loggedIn = state != null && state.isLoggedIn();
                update();
            }
        });
        final Subscription visibility = visibleObservable.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean shown) {
                wanted = shown != null && shown;
                update();
            }
        });
        subscription = new rx.subscriptions.CompositeSubscription(sessions, visibility);
    }

    /** Stops following the inputs; call from the screen's onStop. */
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    void update() {
        boolean now = loggedIn && wanted;
        if (now != visible) {
            visible = now;
            if (listener != null) {
                listener.onVisibilityChanged(now);
            }
        }
    }
}
