package unnamed;

import com.spotify.android.flags.Flags;

final class FlagsForwarder
        implements FlagsListener {
    FlagsForwarder(rlt<? super Flags> targetSubscriber) {
        this.subscriber = targetSubscriber;
    }

    /**
     * Updates after unsubscribe are dropped; an exception thrown from onNext becomes onError while
     * still subscribed.
     */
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

    private rlt<? super Flags> subscriber;
}
