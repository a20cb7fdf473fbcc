/*
 * Wraps the support library's LocalBroadcastManager: get makes a wrapper for a context, and send,
 * register and unregister pass straight through to the manager.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/** In-app broadcasts (local to the process). */
public final class LocalBroadcaster {
    private final LocalBroadcastManager manager;

    private LocalBroadcaster(Context context) {
        // The application context is preferred, falling back to the given one when it is null;
        // getInstance returns a process-wide manager, so separate wrappers reach the same
        // receivers.
        manager = LocalBroadcastManager.getInstance(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * Each call makes a new wrapper, but all share that manager.
     */
    public static LocalBroadcaster get(Context context) {
        return new LocalBroadcaster(context);
    }

    /**
     * True when at least one registered receiver matched the intent.
     */
    public boolean send(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    /**
     * Pass the same receiver object that was given to register.
     */
    public void unregister(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
