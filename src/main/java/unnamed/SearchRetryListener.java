/*
 * Adapts query source events for one subscriber. Changed text is pushed to the subscriber,
 * submitted text goes to the owner's callback when one is set, and clear and focus events are
 * ignored.
 */
package unnamed;
import rx.Subscriber;

final class SearchRetryListener implements SearchQueryListener {
    private Subscriber subscriber;
    private SearchRetryOnSubscribe owner;

    SearchRetryListener(final SearchRetryOnSubscribe owner, final Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onQueryChanged(String s) {
        this.subscriber.onNext(s);
    }

    @Override
    public final void onFocusChanged(final boolean b) {
    }

    @Override
    public final void onQuerySubmitted(String s) {
        if (this.owner.callback != null) {
            this.owner.callback.call(s);
        }
    }
}
