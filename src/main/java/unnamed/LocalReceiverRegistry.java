package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Delegates both calls to the manager given at construction.
 */
public final class LocalReceiverRegistry
    implements ReceiverRegistry
{

    private final mb broadcastManager;

    public LocalReceiverRegistry(mb localbroadcastmanager)
    {
        broadcastManager = localbroadcastmanager;
    }

	@Override
    public final void unregister(BroadcastReceiver broadcastreceiver)
    {
        broadcastManager.a(broadcastreceiver);
    }

	@Override
    public final void register(BroadcastReceiver broadcastreceiver, IntentFilter intentfilter)
    {
        broadcastManager.a(broadcastreceiver, intentfilter);
    }
}
