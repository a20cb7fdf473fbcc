/*
 * Implements ReceiverRegistry with a Context's own registerReceiver and unregisterReceiver, so
 * receivers can get broadcasts from outside the app. BroadcastObservables builds a new one for
 * each call.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ContextReceiverRegistry
    implements ReceiverRegistry
{

    private final Context context;

    public ContextReceiverRegistry(Context context1)
    {
        context = context1;
    }

    public final void unregister(BroadcastReceiver broadcastreceiver)
    {
        context.unregisterReceiver(broadcastreceiver);
    }

    public final void register(BroadcastReceiver broadcastreceiver, IntentFilter intentfilter)
    {
        context.registerReceiver(broadcastreceiver, intentfilter);
    }
}
