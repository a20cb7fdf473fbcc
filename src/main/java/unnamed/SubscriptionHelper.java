package unnamed;

import rx.Subscription;

/** Ends subscriptions that may be missing or already ended. */
public final class SubscriptionHelper {

    private SubscriptionHelper() {
    }

    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
