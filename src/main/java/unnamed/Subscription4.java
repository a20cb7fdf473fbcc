/*
 * Lets the subclass's onUnsubscribe run at most once: compareAndSet lets only the first of any
 * repeated or concurrent calls through, and isUnsubscribed reports true from then on.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Subscription;

/**
 * A subscription that runs onUnsubscribe once, on the first unsubscribe.
 */
public abstract class Subscription4 implements Subscription {
    private final AtomicBoolean unsubscribed = new AtomicBoolean();

    protected abstract void onUnsubscribe();

    @Override
    public final void unsubscribe() {
        if (this.unsubscribed.compareAndSet(false, true)) {
            onUnsubscribe();
        }
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.unsubscribed.get();
    }
}
