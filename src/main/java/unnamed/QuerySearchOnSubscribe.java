/*
 * Ties each subscriber to the shared RefreshableDelegate, installing a QueryRetry on subscribe and
 * clearing it through QueryUnsubscribe when the subscription ends.
 */
package unnamed;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

final class QuerySearchOnSubscribe implements Observable.OnSubscribe {
    final RefreshableDelegate refreshable;
    final QuerySearchSource source;

    QuerySearchOnSubscribe(final QuerySearchSource source, final RefreshableDelegate refreshable) {
        this.source = source;
        this.refreshable = refreshable;
    }

    @Override
    public final void call(final Object o) {
        final Subscriber subscriber = (Subscriber)o;
        // Subscribing emits nothing, and a newer subscriber overwrites the older one's delegate.
        this.refreshable.delegate = new QueryRetry(this, subscriber);
        subscriber.add(Subscriptions.create(new QueryUnsubscribe(this)));
    }
}
