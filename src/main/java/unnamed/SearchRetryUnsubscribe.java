/*
 * Detaches from the owner's query source the same listener that was registered at subscription, so
 * change events stop reaching the ended subscriber.
 */
package unnamed;

import rx.functions.Action0;

final class SearchRetryUnsubscribe implements Action0 {
    private SearchRetryOnSubscribe owner;
    private SearchQueryListener listener;

    SearchRetryUnsubscribe(final SearchRetryOnSubscribe owner, final SearchQueryListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void call() {
        this.owner.source.removeListener(this.listener);
    }
}
