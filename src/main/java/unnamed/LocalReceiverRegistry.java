/*
 * Implements ReceiverRegistry over a LocalBroadcastManager, so receivers only see broadcasts sent
 * through that manager inside the app process. unregister must be given the same receiver instance
 * that was passed to register.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public final class LocalReceiverRegistry
    implements ReceiverRegistry
{

    private final LocalBroadcastManager broadcastManager;

    public LocalReceiverRegistry(LocalBroadcastManager localbroadcastmanager)
    {
        broadcastManager = localbroadcastmanager;
    }

	@Override
    public final void unregister(BroadcastReceiver broadcastreceiver)
    {
        broadcastManager.unregisterReceiver(broadcastreceiver);
    }

	@Override
    public final void register(BroadcastReceiver broadcastreceiver, IntentFilter intentfilter)
    {
        broadcastManager.registerReceiver(broadcastreceiver, intentfilter);
    }
}
