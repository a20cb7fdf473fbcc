/*
 * RadioStationsSubscriber adds one of these to each station subscriber, so unsubscribing that
 * subscriber ends its radio state connection.
 */
package unnamed;

/**
 * Disconnects the wrapped connection when unsubscribed.
 */
final class ObserverUnsubscriber extends Subscription4 {
    private Subscription2 subscription;

    ObserverUnsubscriber(Subscription2 subscription) {
        this.subscription = subscription;
    }

    protected final void onUnsubscribe() {
        subscription.disconnect();
    }
}
