/*
 * Re-emits the stored drilldown query to one subscriber each time refresh is called, acting as the
 * delegate that DrilldownSearchOnSubscribe installs for that subscriber.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.Subscriber;

final class DrilldownRetry implements Refreshable3 {
    private Subscriber subscriber;
    private DrilldownSearchOnSubscribe owner;

    DrilldownRetry(final DrilldownSearchOnSubscribe owner, final Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public final void refresh() {
        // Once the subscriber has unsubscribed, the call does nothing, so a leftover delegate
        // emits nothing.
        if (!this.subscriber.isUnsubscribed()) {
            Logger.log("Retry Search for drilldown = %s and query = %s", new Object[]{owner.source.query.drilldown, owner.source.query.text});
            this.subscriber.onNext(owner.source.query);
        }
    }
}
