/*
 * Holds listener wrappers under caller-supplied keys. Given a service binder, it re-sends an
 * add-listener request for every stored wrapper. The map is the only state, and the re-send pass
 * runs while holding the map's monitor.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.wearable.internal.AddListenerRequest;

import java.util.HashMap;
import java.util.Map;

final class ListenerRegistry<T> {
    /**
     * A HashMap, so the re-send order follows hash order, not insertion order, and each key holds
     * one wrapper.
     */
    private final Map<T, ListenerWrapper<T>> listeners = new HashMap<>();

    // Adds every registered listener again to the service behind the given binder.
    public final void reregisterListeners(IBinder binder) {
        synchronized (this.listeners) {
            WearableRemoteApi wearableRemoteApi = WearableRemoteApiStub.asInterface(binder);
            // One callback serves all requests and ignores their status, so only a thrown
            // RemoteException reveals a failure.
            IgnoringStatusCallback statusCallback = new IgnoringStatusCallback();
            for (Map.Entry<T, ListenerWrapper<T>> entry : this.listeners.entrySet()) {
                ListenerWrapper<T> value = entry.getValue();
                try {
                    wearableRemoteApi.addListener(statusCallback, new AddListenerRequest(value));
                    if (Log.isLoggable("WearableClient", 2)) {
                        String key = String.valueOf(entry.getKey());
                        String listener = String.valueOf(value);
                        new StringBuilder((String.valueOf(key).length() + 27) + String.valueOf(listener).length()).append("onPostInitHandler: added: ").append(key).append("/").append(listener);
                    }
                } catch (RemoteException e) {
                    // Catching the exception per entry lets the loop go on with the remaining
                    // listeners after one fails.
                    String key = String.valueOf(entry.getKey());
                    String listener = String.valueOf(value);
                    new StringBuilder((String.valueOf(key).length() + 32) + String.valueOf(listener).length()).append("onPostInitHandler: Didn't add: ").append(key).append("/").append(listener);
                }
            }
        }
    }
}
