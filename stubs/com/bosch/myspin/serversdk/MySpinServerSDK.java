// Stand-in for the car head-unit projection SDK's server entry point (outside code, not on Maven
// Central). No head unit is ever attached: isConnected() is false and listeners are only kept.
package com.bosch.myspin.serversdk;

import java.util.ArrayList;
import java.util.List;

public final class MySpinServerSDK {
    /** Told when a head unit connects or disconnects. */
    public interface ConnectionStateListener {
        void onConnectionStateChanged(boolean isConnected);
    }

    private static final MySpinServerSDK INSTANCE = new MySpinServerSDK();
    private final List<ConnectionStateListener> listeners = new ArrayList<>();

    private MySpinServerSDK() {
    }

    public static MySpinServerSDK sharedInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return false;
    }

    public synchronized void registerConnectionStateListener(ConnectionStateListener listener) throws MySpinException {
        if (listener == null) {
            throw new MySpinException("listener is null");
        }
        listeners.add(listener);
    }

    public synchronized void unregisterConnectionStateListener(ConnectionStateListener listener) throws MySpinException {
        if (!listeners.remove(listener)) {
            throw new MySpinException("listener was not registered");
        }
    }
}
