package unnamed;

import com.spotify.mobile.android.spotlets.player.FullscreenOverlayResolver;

/**
 * A full-screen layer over the now playing screen (the lyrics): its type, who hears it close, how
 * it enters and leaves, and the configuration of its view.
 */
public class FullscreenOverlay {
    public final FullscreenOverlayResolver.FullscreenOverlayType type;
    public final Object listener;
    public final FullscreenOverlayResolver.EnterExitTransition transition;
    public Object config;

    protected FullscreenOverlay(FullscreenOverlayResolver.FullscreenOverlayType type, Object listener,
            FullscreenOverlayResolver.EnterExitTransition transition) {
        this.type = type;
        this.listener = listener;
        this.transition = transition;
    }
}
