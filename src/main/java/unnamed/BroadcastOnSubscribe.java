/*
 * Runs once per subscriber. It wraps the subscriber in a BroadcastReceiverAdapter, registers the
 * adapter with the injected registry under the filter, and attaches a subscription that
 * unregisters that same adapter through a ReceiverUnsubscriber.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.util.Pair;
import rx.Observable;
import rx.Subscriber;

public final class BroadcastOnSubscribe
    implements Observable.OnSubscribe<Pair<Context, Intent>>
{

    private final IntentFilter filter;
    /**
     * Package-visible because ReceiverUnsubscriber reads it through its owner to unregister.
     */
    final ReceiverRegistry registry;

    public BroadcastOnSubscribe(ReceiverRegistry receiverregistry, IntentFilter intentfilter)
    {
        registry = receiverregistry;
        filter = intentfilter;
    }

    public final void call(Subscriber<? super Pair<Context, Intent>> subscriber)
    {
        BroadcastReceiverAdapter broadcastReceiverAdapter = new BroadcastReceiverAdapter(subscriber);
        // Registration happens before the teardown is attached; if the subscriber has already
        // unsubscribed, adding the subscription runs the teardown at once.
        registry.register(broadcastReceiverAdapter, filter);
        subscriber.add(new RxSubscription(ServiceLocator.get(Schedulers.class).getMainScheduler(), new ReceiverUnsubscriber(this, broadcastReceiverAdapter))); //Unsubscribe on MainThread.
    }
}
