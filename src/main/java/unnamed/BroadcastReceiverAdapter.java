/*
 * Forwards each received broadcast to one subscriber as a Pair of the delivering Context and the
 * Intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.Pair;
import rx.Subscriber;

final class BroadcastReceiverAdapter extends BroadcastReceiver
{
    private Subscriber subscriber;

    BroadcastReceiverAdapter(Subscriber subscriber)
    {
        this.subscriber = subscriber;
    }

    public final void onReceive(Context context, Intent intent)
    {
        // Broadcasts that arrive after the subscriber unsubscribed, but before the receiver is
        // unregistered, are dropped instead of emitted.
        if (subscriber.isUnsubscribed())
        {
            return;
        }
        else
        {
            subscriber.onNext(new Pair(context, intent));
            return;
        }
    }


}
