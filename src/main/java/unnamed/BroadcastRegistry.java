/*
 * Wraps the local broadcast manager with a replay of the last broadcast. sendBroadcast remembers
 * the latest intent for each action, and registerReceiver hands that intent straight to the new
 * receiver. removeSticky forgets the intent for an action, so later receivers get no replay.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;
import android.support.v4.content.LocalBroadcastManager;

public class BroadcastRegistry {
    private final LocalBroadcastManager broadcastManager;
    private final Context context;
    private final Map<String, Intent> pendingIntents = new HashMap<>();

    public BroadcastRegistry(Context context) {
        this.context = context;
        this.broadcastManager = LocalBroadcastManager.getInstance(context);
    }

    public final Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Only the filter's first action is looked up; other actions in the same filter get no
        // replay.
        String action = intentFilter.getAction(0);
        Intent intent = this.pendingIntents.get(action);
        // A null receiver registers nothing but still returns the remembered intent, or null if
        // there is none.
        if (broadcastReceiver != null) {
            this.broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
            // Replays the last intent sent for this action to the new receiver
            if (this.pendingIntents.containsKey(action)) {
                broadcastReceiver.onReceive(this.context, intent);
            }
        }
        return intent;
    }

    public final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastManager.unregisterReceiver(broadcastReceiver);
    }

    public final boolean sendBroadcast(Intent intent) {
        // A later send for the same action replaces the remembered intent.
        this.pendingIntents.put(intent.getAction(), intent);
        return this.broadcastManager.sendBroadcast(intent);
    }

    public final void removeSticky(Intent intent) {
        this.pendingIntents.remove(intent.getAction());
    }
}
