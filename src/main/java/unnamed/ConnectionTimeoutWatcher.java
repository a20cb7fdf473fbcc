/*
 * Holds a timeout task that reports a CONNECTION_TIMEOUT error to the authorization activity,
 * along with the Handler to post it on and cancelTimeout, which removes it again. The task is
 * never posted here; whoever holds the public fields schedules it.
 */
package unnamed;

import android.os.Handler;

import com.spotify.mobile.android.sso.AuthorizationActivity;

public final class ConnectionTimeoutWatcher {

    final AuthorizationActivity activity;
    public final Handler handler;
    public final Runnable timeoutTask;

    private ConnectionTimeoutWatcher(AuthorizationActivity authorizationActivity) {
        this.activity = authorizationActivity;
        // The Handler binds to the Looper of the constructing thread, so the task runs on that
        // thread and construction needs a Looper.
        this.handler = new Handler();
        this.timeoutTask = new Runnable() {

            @Override
            public final void run() {
                // The activity state is read when the task fires, not when it is built.
                AuthorizationActivity.sendError(ConnectionTimeoutWatcher.this.activity,
                        "CONNECTION_TIMEOUT", AuthorizationActivity.getState(ConnectionTimeoutWatcher.this.activity));
            }
        };
    }

    /**
     * The byte argument is ignored.
     */
    public ConnectionTimeoutWatcher(AuthorizationActivity authorizationActivity, byte b) {
        this(authorizationActivity);
    }

    public final ConnectionTimeoutWatcher cancelTimeout() {
        this.handler.removeCallbacks(this.timeoutTask);
        return this;
    }
}
