/*
 * Clears the shared delegate when the subscription ends, so refresh no longer reaches that
 * subscriber.
 */
package unnamed;

import rx.functions.Action0;

final class QueryUnsubscribe implements Action0 {
    private QuerySearchOnSubscribe owner;

    QueryUnsubscribe(final QuerySearchOnSubscribe owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        this.owner.refreshable.delegate = null;
    }
}
