/*
 * The FlagsListener registered for one subscriber. It pushes every flag update to that subscriber
 * until the subscriber unsubscribes.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import rx.Subscriber;

final class FlagsForwarder
        implements FlagsListener {
    FlagsForwarder(Subscriber<? super Flags> targetSubscriber) {
        this.subscriber = targetSubscriber;
    }

    public final void onFlagsChanged(Flags flags) {
        try {
            if (this.subscriber.isUnsubscribed()) {
                return;
            } else {
                this.subscriber.onNext(flags);
                return;
            }
        } catch (Exception localException) {
            if (!this.subscriber.isUnsubscribed()) {
                this.subscriber.onError(localException);
            }
        }
    }

    private Subscriber<? super Flags> subscriber;
}
