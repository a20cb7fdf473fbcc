/*
 * Holds the server SDK handle for a session, along with the connection listener and activity
 * lifecycle callbacks it owns; both are built with a reference back to this manager. Connection
 * state comes from the SDK handle, and disconnect tears the session down asynchronously on a
 * Handler.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;

import com.bosch.myspin.serversdk.MySpinException;
import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.google.common.base.Preconditions;
import com.spotify.base.java.logging.Logger;

public final class MySpinConnectionManager {
    final MySpinLifecycleCallbacks lifecycleCallbacks = new MySpinLifecycleCallbacks(this);
    final Application application;
    final MySpinConnectionListener connectionListener = new MySpinConnectionListener(this);
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the manager; that thread must have one.
     */
    private final Handler handler = new Handler();
    MySpinServerSDK serverSdk;

    public MySpinConnectionManager(Application application) {
        this.application = Preconditions.checkNotNull(application);
    }

    final boolean isConnected() {
        return isSdkAvailable() && this.serverSdk.isConnected();
    }

    final boolean isSdkAvailable() {
        return this.serverSdk != null;
    }

    /**
     * Posted rather than run inline. The runnable checks serverSdk again, so a second queued
     * disconnect finds it null and does nothing.
     */
    public final void disconnect() {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                MySpinConnectionManager mySpinConnectionManager = MySpinConnectionManager.this;
                if (mySpinConnectionManager.isSdkAvailable()) {
                    try {
                        mySpinConnectionManager.serverSdk.unregisterConnectionStateListener(mySpinConnectionManager.connectionListener);
                    } catch (MySpinException e) {
                        Logger.error(e, "Exception unregistering listener for mySPIN.", new Object[0]);
                    }
                    mySpinConnectionManager.application.unregisterActivityLifecycleCallbacks(mySpinConnectionManager.lifecycleCallbacks);
                    mySpinConnectionManager.serverSdk = null;
                }
            }
        });
    }
}
