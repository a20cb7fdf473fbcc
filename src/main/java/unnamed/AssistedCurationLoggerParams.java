/*
 * Carries the view URI and interaction logger that AssistedCurationLogger_Factory passes, together
 * with a client from its provider, into every logger it builds; both are set once at construction.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Dagger module for {@link com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger}.
 */
public final class AssistedCurationLoggerParams {
    final ViewUri viewUri;
    final InteractionLogger2 interactionSession;

    public AssistedCurationLoggerParams(final ViewUri viewUri, final InteractionLogger2 interactionSession) {
        this.viewUri = viewUri;
        this.interactionSession = interactionSession;
    }
}
