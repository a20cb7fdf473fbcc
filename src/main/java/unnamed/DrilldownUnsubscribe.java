/*
 * Clears the shared delegate on unsubscribe, so later refreshes no longer reach the subscriber
 * that left.
 */
package unnamed;

import rx.functions.Action0;

final class DrilldownUnsubscribe implements Action0 {
    private DrilldownSearchOnSubscribe owner;

    DrilldownUnsubscribe(final DrilldownSearchOnSubscribe owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        this.owner.refreshable.delegate = null;
    }
}
