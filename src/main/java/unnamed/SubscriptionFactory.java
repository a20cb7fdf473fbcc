package unnamed;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

/** The subscriptions a field starts with before anything is subscribed (rx Subscriptions). */
public final class SubscriptionFactory {
    private SubscriptionFactory() {
    }

    /** A subscription that is still subscribed and does nothing when unsubscribed. */
    public static Subscription empty() {
        return Subscriptions.empty();
    }

    /** A subscription that is already unsubscribed. */
    public static Subscription unsubscribed() {
        return Subscriptions.unsubscribed();
    }
}
