/*
 * Operations the lyrics card presenter needs from its view: switching display states, binding and
 * scrolling lyrics, the tooltip preference and hint animation, and listener setup.
 * LyricsCardViewHolder implements it.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.lyrics.model.TrackLyrics;
import rx.functions.Action0;

public interface LyricsCardView {
    void animateTooltip();

    void bindLyrics(TrackLyrics lyrics);

    void clearTooltipShown();

    TooltipContent createTooltip(Action0 dismissAction);

    int getBackgroundColor();

    UpsellListener getUpsellListener();

    boolean isTooltipShown();

    void scrollToLine(int line);

    void setInteractionListener(LyricsImpressionListener listener);

    void setScrollListener(Callback listener);

    void showDefaultState();

    void showStateA();

    void showStateB();

    void showStateD();
}
