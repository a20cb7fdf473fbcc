/*
 * Ties each new subscriber to the shared RefreshableDelegate. Subscribing installs a
 * DrilldownRetry as its delegate, and unsubscribing clears it through DrilldownUnsubscribe.
 */
package unnamed;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

final class DrilldownSearchOnSubscribe implements Observable.OnSubscribe {
    final RefreshableDelegate refreshable;
    final DrilldownSearchSource source;

    DrilldownSearchOnSubscribe(final DrilldownSearchSource source, final RefreshableDelegate refreshable) {
        this.source = source;
        this.refreshable = refreshable;
    }

    @Override
    public final void call(final Object o) {
        final Subscriber subscriber = (Subscriber)o;
        // Subscribing emits nothing by itself, and a later subscriber overwrites the earlier one's
        // delegate.
        this.refreshable.delegate = new DrilldownRetry(this, subscriber);
        subscriber.add(Subscriptions.create(new DrilldownUnsubscribe(this)));
    }
}
