/*
 * On subscribe, registers a listener on the query source that forwards text changes to the
 * subscriber. The same listener is removed, through a subscription on the main scheduler, when the
 * subscription ends.
 */
package unnamed;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

final class SearchRetryOnSubscribe implements Observable.OnSubscribe {
    final Action1<String> callback;
    final SearchQuerySource source;

    SearchRetryOnSubscribe(final Action1<String> callback, final SearchQuerySource source) {
        // The callback may be null, and the listener checks for that before calling it.
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void call(final Object o) {
        final Subscriber subscriber = (Subscriber)o;
        final SearchQueryListener listener = new SearchRetryListener(this, subscriber);
        this.source.addListener(listener);
        subscriber.add(new RxSubscription(ServiceLocator.resolve(Schedulers.class).getMainScheduler(), new SearchRetryUnsubscribe(this, listener)));
    }
}
