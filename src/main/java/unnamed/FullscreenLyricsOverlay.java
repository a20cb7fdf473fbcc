/*
 * Describes a fullscreen lyrics overlay request. The type is fixed to LYRICS, it carries an int
 * and an impression listener, and the enter/exit transition defaults to DEFAULT.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.player.FullscreenOverlayResolver;

public final class FullscreenLyricsOverlay extends FullscreenOverlay {
    /**
     * LyricsCardPresenter fills this with the card's background color.
     */
    public final int position;
    public final LyricsImpressionListener listener;

    public FullscreenLyricsOverlay(OverlayListener overlayListener, int position, LyricsImpressionListener listener) {
        this(overlayListener, position, listener, FullscreenOverlayResolver.EnterExitTransition.DEFAULT);
    }

    /**
     * Private, so every instance gets the default transition.
     */
    private FullscreenLyricsOverlay(OverlayListener overlayListener, int position, LyricsImpressionListener listener, FullscreenOverlayResolver.EnterExitTransition transition) {
        super(FullscreenOverlayResolver.FullscreenOverlayType.LYRICS, overlayListener, transition);
        this.position = position;
        this.listener = listener;
    }
}
