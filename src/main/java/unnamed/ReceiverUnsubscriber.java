/*
 * The teardown action for one broadcast subscription. It unregisters the adapter from the same
 * registry that BroadcastOnSubscribe registered it with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import rx.functions.Action0;

final class ReceiverUnsubscriber
    implements Action0
{
	private BroadcastOnSubscribe owner;
	private BroadcastReceiver receiver;

    ReceiverUnsubscriber(BroadcastOnSubscribe broadcastonsubscribe, BroadcastReceiver broadcastreceiver)
    {
        owner = broadcastonsubscribe;
        receiver = broadcastreceiver;
    }

    public final void call()
    {
        owner.registry.unregister(receiver);
    }
}
