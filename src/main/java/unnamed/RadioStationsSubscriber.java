/*
 * Observable.create action for the home feed's radio source. Each subscriber gets its own
 * forwarder and a connection named after the loader's class; the connection opens at once and is
 * disconnected when that subscriber unsubscribes.
 */
package unnamed;
import rx.Subscriber;

final class RadioStationsSubscriber implements OnSubscribeAction<PagedItems<StationEntry>> {
    private HomeFeedLoader owner;

    RadioStationsSubscriber(HomeFeedLoader owner) {
        this.owner = owner;
    }

    public final void call(Object t) {
        Subscriber subscriber = (Subscriber) t;

        RadioStateForwarder forwarder = new RadioStateForwarder(subscriber);

        HomeFeedLoader loader = this.owner;
        Subscription2 subscription =
                new Subscription2(
                        loader.appContext,
                        forwarder,
                        loader.getClass().getSimpleName());
        subscription.connect();

        subscriber.add(new ObserverUnsubscriber(subscription));
    }
}
