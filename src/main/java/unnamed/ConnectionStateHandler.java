/*
 * Reacts to connection changes reported by the mySPIN server SDK. On connect it records a startup
 * step and, if the activity's MySpinConnectionManager reports the SDK unavailable, wires the
 * manager up: lifecycle callbacks on the application, the shared SDK instance and the manager's
 * own connection listener. On disconnect it notifies the activity and finishes it, unless it is
 * already finishing.
 */
package unnamed;

import com.bosch.myspin.serversdk.MySpinException;
import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;

public final class ConnectionStateHandler
    implements com.bosch.myspin.serversdk.MySpinServerSDK.ConnectionStateListener
{
    private MySpinActivity activity;

    private ConnectionStateHandler(MySpinActivity activity)
    {
        this.activity = activity;
    }

    public ConnectionStateHandler(MySpinActivity activity, byte unused)
    {
        this(activity);
    }

    public final void onConnectionStateChanged(boolean connected)
    {
        String s;
        if (connected)
        {
            s = "connected";
        } else
        {
            s = "disconnected";
        }
        Logger.info("mySPIN %s.", new Object[] {
            s
        });
        if (connected)
        {
            activity.startupTimer.addStep("mySPIN connected");
            MySpinConnectionManager connectionManager = activity.connectionManager;
            // The setup block runs only when isSdkAvailable returns false.
            if (!connectionManager.isSdkAvailable())
            {
                connectionManager.application.registerActivityLifecycleCallbacks(connectionManager.lifecycleCallbacks);
                connectionManager.serverSdk = MySpinServerSDK.sharedInstance();
                try
                {
                    // If registration throws, the exception is logged and swallowed; the serverSdk
                    // field stays set and the lifecycle callbacks stay registered.
                    connectionManager.serverSdk.registerConnectionStateListener(connectionManager.connectionListener);
                }
                catch (MySpinException e)
                {
                    Logger.info(e, "Exception registering listener for mySPIN.", new Object[0]);
                }
            }
        }
        // The isFinishing check keeps a disconnect that arrives during teardown from notifying the
        // activity or calling finish again.
        if (!connected && !activity.isFinishing())
        {
            MySpinActivity.onSdkDisconnected(activity);
            activity.finish();
        }
    }
}
