/*
 * Re-emits the query source's current query to one subscriber on each refresh, acting as the
 * delegate that QuerySearchOnSubscribe installs.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.Subscriber;

final class QueryRetry implements Refreshable3 {
    private Subscriber subscriber;
    private QuerySearchOnSubscribe owner;

    QueryRetry(final QuerySearchOnSubscribe owner, final Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public final void refresh() {
        if (!this.subscriber.isUnsubscribed()) {
            Logger.log("Retry Search for query = %s", new Object[]{owner.source.source.getQuery()});
            // getQuery is read at refresh time, so the latest query is sent rather than one
            // captured at subscription.
            this.subscriber.onNext((Object) owner.source.source.getQuery());
        }
    }
}
