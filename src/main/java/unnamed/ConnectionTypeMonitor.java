/*
 * Turns the connectivity service's active network into a ConnectionType and pushes changes to
 * listeners. The receiver is registered by the first addListener and unregistered by stop().
 * Between them, each connectivity broadcast recomputes the type and compares it with last, so
 * listeners hear only real type changes, along with the roaming flag read at that moment.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.spotify.mobile.android.util.connectivity.ConnectionType;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the device's network (the connectivity broadcast) and tells its listeners the
 * connection type whenever it changes. stop() unregisters it.
 */
public final class ConnectionTypeMonitor {
    private final Context context;
    private final ConnectivityManager connectivityManager;
    public final TelephonyManager telephonyManager;
    /**
     * Copy-on-write, so onReceive iterates a snapshot and a listener may add or remove listeners
     * inside its callback without breaking the loop.
     */
    private final CopyOnWriteArrayList<ConnectivityListener> listeners = new CopyOnWriteArrayList<ConnectivityListener>();
    /**
     * The type last reported, seeded in the constructor; a broadcast that yields the same type
     * notifies nobody.
     */
    private ConnectionType last;
    /**
     * Keeps the receiver registered at most once, and keeps unregisterReceiver from being called
     * while it is not registered, which Android rejects with an exception.
     */
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectionType type = getConnectionType();
            if (type != last) {
                last = type;
                // Roaming is not compared with last, so a roaming change without a type change
                // sends no callback.
                boolean roaming = telephonyManager != null && telephonyManager.isNetworkRoaming();
                for (ConnectivityListener listener : listeners) {
                    listener.setConnectivityType(type, roaming);
                }
            }
        }
    };

    public ConnectionTypeMonitor(Context context) {
        // Falls back to the given context only when getApplicationContext() returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        this.last = getConnectionType();
    }

    public void addListener(ConnectivityListener listener) {
        listeners.add(listener);
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public void removeListener(ConnectivityListener listener) {
        listeners.remove(listener);
    }

    public void stop() {
        listeners.clear();
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    /** The current connection type: NONE when offline, UNKNOWN when it cannot be told. */
    public ConnectionType getConnectionType() {
        // Without the service the type cannot be told (UNKNOWN); with the service but no active
        // network, the device is offline (NONE).
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return connectivityManager == null ? ConnectionType.UNKNOWN : ConnectionType.NONE;
        }
        if (!info.isConnected()) {
            return ConnectionType.NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionType.WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return ConnectionType.ETHERNET;
            case ConnectivityManager.TYPE_MOBILE:
                // Mobile subtypes other than GPRS, EDGE and LTE, for example HSPA or an unknown
                // subtype, all count as MOBILE_3G.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        return ConnectionType.GPRS;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        return ConnectionType.EDGE;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return ConnectionType.MOBILE_4G;
                    default:
                        return ConnectionType.MOBILE_3G;
                }
            // Any other network type, such as Bluetooth, is UNKNOWN.
            default:
                return ConnectionType.UNKNOWN;
        }
    }
}
