/*
 * Abstracts where receivers get registered, so BroadcastOnSubscribe works with a Context, a
 * LocalBroadcastManager or a BroadcastRegistry.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public interface ReceiverRegistry
{
    void unregister(BroadcastReceiver broadcastreceiver);

    void register(BroadcastReceiver broadcastreceiver, IntentFilter intentfilter);
}
