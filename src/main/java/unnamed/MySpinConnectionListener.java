/*
 * Reacts to connection state changes from the server SDK. It reads the state from the manager and
 * asks the manager to tear down the session once the manager no longer reports a connection.
 */
package unnamed;

import com.bosch.myspin.serversdk.MySpinServerSDK.ConnectionStateListener;

final class MySpinConnectionListener implements ConnectionStateListener {
    private MySpinConnectionManager connectionManager;

    MySpinConnectionListener(MySpinConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public final void onConnectionStateChanged(boolean isConnected) {
        if (!this.connectionManager.isConnected()) {
            this.connectionManager.disconnect();
        }
    }
}
