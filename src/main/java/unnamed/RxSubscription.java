// Alias decision: RxSubscription is an rx.Subscription that runs its unsubscribe action once, on
// the given scheduler (the OnSubscribe classes use it to unregister listeners on the main or io
// thread). App class on top of rx; no library type stands for it.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;

public final class RxSubscription implements Subscription {
    private final Scheduler scheduler;
    private final Action0 onUnsubscribe;
    private final AtomicBoolean unsubscribed = new AtomicBoolean();

    public RxSubscription(Scheduler scheduler, Action0 onUnsubscribe) {
        this.scheduler = scheduler;
        this.onUnsubscribe = onUnsubscribe;
    }

    @Override
    public void unsubscribe() {
        if (unsubscribed.compareAndSet(false, true)) {
            final Scheduler.Worker worker = scheduler.createWorker();
            worker.schedule(new Action0() {
                @Override
                public void call() {
                    try {
                        onUnsubscribe.call();
                    } finally {
                        worker.unsubscribe();
                    }
                }
            });
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed.get();
    }
}
