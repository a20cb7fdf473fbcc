// Stand-in for the car head-unit projection SDK's server entry point (outside code, not on Maven
// Central). No head unit attaches by itself: isConnected() stays false until a test (or the real
// SDK) calls notifyConnectionState, which also tells the listeners.
package com.bosch.myspin.serversdk;

import java.util.ArrayList;
import java.util.List;

public final class MySpinServerSDK {
    /** Told when a head unit connects or disconnects. */
    public interface ConnectionStateListener {
        void onConnectionStateChanged(boolean isConnected);
    }

    /** Broadcast when the head unit's keyboard shows or hides (extra EXTRA_KEYBOARD_VISIBILITY). */
    public static final String ACTION_KEYBOARD_VISIBILITY_CHANGED = "com.bosch.myspin.ACTION_KEYBOARD_VISIBILITY_CHANGED";
    public static final String EXTRA_KEYBOARD_VISIBILITY = "com.bosch.myspin.EXTRA_KEYBOARD_VISIBILITY";

    private static final MySpinServerSDK INSTANCE = new MySpinServerSDK();
    private final List<ConnectionStateListener> listeners = new ArrayList<>();
    private boolean connected;

    private MySpinServerSDK() {
    }

    public static MySpinServerSDK sharedInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return connected;
    }

    /** A head unit attached or detached (what the SDK's transport reports): listeners are told. */
    public void notifyConnectionState(boolean isConnected) {
        List<ConnectionStateListener> current;
        synchronized (this) {
            connected = isConnected;
            current = new ArrayList<>(listeners);
        }
        for (ConnectionStateListener listener : current) {
            listener.onConnectionStateChanged(isConnected);
        }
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
