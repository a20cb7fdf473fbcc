/*
 * Dismiss action for the lyrics tooltip. It clears the show-lyrics preference, plays the card
 * bounce hint, and logs a section a interaction with index -1 and no link.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.lyrics.utils.LyricsLogger;
import rx.functions.Action0;

final class UpsellAction implements Action0 {
    private LyricsCardPresenter presenter;

    UpsellAction(LyricsCardPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        LyricsCardPresenter cardPresenter = this.presenter;
        cardPresenter.view.clearTooltipShown();
        cardPresenter.view.animateTooltip();
        cardPresenter.interactionLogger.logEvent(cardPresenter.track.uri(), LyricsLogger.LyricsSection.a.toString(), -1, null, LyricsLogger.InteractionType.a.toString(), LyricsLogger.UserIntent.f.toString());
    }
}
