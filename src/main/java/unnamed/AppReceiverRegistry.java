/*
 * Adapts a BroadcastRegistry to the ReceiverRegistry interface, so BroadcastOnSubscribe can
 * register and unregister its receivers through it. Both calls pass straight through unchanged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class AppReceiverRegistry
    implements ReceiverRegistry
{

    /**
     * Every register and unregister call goes to this one instance, so a receiver is unregistered
     * from the same registry it was added to.
     */
    private final BroadcastRegistry receiverManager;

    public AppReceiverRegistry(BroadcastRegistry broadcastreceivermanager)
    {
        receiverManager = broadcastreceivermanager;
    }

	@Override
    public final void unregister(BroadcastReceiver broadcastreceiver)
    {
        receiverManager.unregisterReceiver(broadcastreceiver);
    }

	@Override
    public final void register(BroadcastReceiver broadcastreceiver, IntentFilter intentfilter)
    {
        receiverManager.registerReceiver(broadcastreceiver, intentfilter);
    }
}
