/*
 * Registers a fresh FlagsForwarder with the client for each subscriber. It also attaches a
 * FlagsUnsubscription that removes that listener when the subscriber unsubscribes.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import rx.Observable;
import rx.Subscriber;

final class FlagsOnSubscribe implements Observable.OnSubscribe<Flags>
{

    /**
     * Package-visible so FlagsUnsubscription can reach the same client to remove the listener.
     */
    final FlagsClient flagsClient;

    public FlagsOnSubscribe(FlagsClient client)
    {
        flagsClient = client;
    }

    public final void call(Subscriber<? super Flags> subscriber)
    {
        FlagsForwarder listener = new FlagsForwarder(subscriber);
        flagsClient.addListener(listener);
        subscriber.add(new FlagsUnsubscription(this, listener));
    }

}
