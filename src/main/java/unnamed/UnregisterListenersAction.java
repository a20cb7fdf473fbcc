/*
 * Runs when the card stream is unsubscribed and removes the card presenter's listeners.
 */
package unnamed;

import rx.functions.Action0;

final class UnregisterListenersAction
        implements Action0 {
    private LyricsCardPresenter presenter;

    UnregisterListenersAction(LyricsCardPresenter paramLyricsCardPresenter) {
        presenter = paramLyricsCardPresenter;
    }

    @Override
    public final void call() {
        presenter.unregisterListeners();
    }
}
