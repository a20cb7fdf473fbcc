/*
 * Error callback for the upsell offer stream in LyricsCardPresenter: on any error it logs a view
 * impression in section f at index 0 for the presenter's track, ignoring the error itself.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.lyrics.utils.LyricsLogger;
import rx.functions.Action1;

final class ErrorLogger implements Action1 {
    private LyricsCardPresenter presenter;

    ErrorLogger(LyricsCardPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void call(Object error) {
        LyricsCardPresenter cardPresenter = this.presenter;
        cardPresenter.interactionLogger.logViewImpression(cardPresenter.track.uri(), LyricsLogger.LyricsSection.f.toString(), 0, null);
    }
}
