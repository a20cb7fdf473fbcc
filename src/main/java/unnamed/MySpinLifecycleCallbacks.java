/*
 * Receives activity lifecycle events while registered with the application. During a live
 * connection it keeps MySpinActivity in front, and once the connection is gone it ends the
 * session. On resume and on start it runs the same check. While connected, any activity other than
 * the two MySpin ones triggers a launch of MySpinActivity; while disconnected, a disconnect is
 * posted.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;
import com.spotify.mobile.android.spotlets.myspin.MySpinBootstrapActivity;

final class MySpinLifecycleCallbacks extends SimpleActivityLifecycleCallbacks {
    private MySpinConnectionManager connectionManager;

    MySpinLifecycleCallbacks(MySpinConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public final void onActivityResumed(Activity activity) {
        // Read once so both branches see the same state. Each resume while disconnected posts
        // another disconnect; after the first one clears the SDK handle, the rest do nothing.
        boolean isConnected = this.connectionManager.isConnected();
        if (isConnected && !(activity instanceof MySpinActivity) && !(activity instanceof MySpinBootstrapActivity)) {
            Logger.warn("Detected %s resuming while a session is active, starting %s instead.", activity.getClass().getSimpleName(), MySpinActivity.class.getSimpleName());
            activity.startActivity(new Intent(activity, MySpinActivity.class));
        }
        if (!isConnected) {
            this.connectionManager.disconnect();
        }
    }

    public final void onActivityStarted(Activity activity) {
        boolean isConnected = this.connectionManager.isConnected();
        if (isConnected && !(activity instanceof MySpinActivity) && !(activity instanceof MySpinBootstrapActivity)) {
            Logger.warn("Detected %s resuming while a session is active, starting %s instead.", activity.getClass().getSimpleName(), MySpinActivity.class.getSimpleName());
            activity.startActivity(new Intent(activity, MySpinActivity.class));
        }
        if (!isConnected) {
            this.connectionManager.disconnect();
        }
    }
}
