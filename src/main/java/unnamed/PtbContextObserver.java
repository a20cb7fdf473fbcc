/*
 * Watches player state for a paused, rewound context that carries a promoted-track destination. On
 * a match it stores the destination's path and builds an ad request config from the context
 * metadata, then activates. Any other state deactivates it. The stored path and config are not
 * cleared on deactivation, so they keep the values from the last match.
 */
package unnamed;

import android.net.Uri;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import java.util.Map;

/**
 * Activates when the player is paused at the start of a promoted track context end, and
 * deactivates otherwise.
 */
public final class PtbContextObserver extends SignalBase implements Player.PlayerStateObserver {

    String contextPath;
    AdRequestConfig trackInfo;

    public PtbContextObserver(String name) {
        super(name);
    }

    @Override
    public final void onPlayerStateReceived(PlayerState playerState) {
        Map<String, String> contextMeta = playerState.contextMetadata();
        // All three must hold; a player paused at position 0 without the destination key still
        // deactivates.
        boolean ptbFinished = playerState.isPaused() && playerState.currentPlaybackPosition() == 0
                && contextMeta.containsKey("promoted-track-context-destination");
        if (ptbFinished) {
            Logger.debug("PTB end context detected", new Object[0]);
            Uri contextUri = Uri.parse(contextMeta.get("promoted-track-context-destination"));
            String trackRow = contextMeta.get("promoted-track-context-row");

            AdRequestConfigBuilder requestConfigBuilder = new AdRequestConfigBuilder();
            // Drops the first character of the encoded path, so "/abc" becomes "abc".
            contextPath = contextUri.getEncodedPath().substring(1);
            requestConfigBuilder.featureIdentifier = contextMeta.get("next-context-feature-identifier");
            requestConfigBuilder.referrer = contextMeta.get("referrer");
            requestConfigBuilder.suppressions = contextMeta.get("suppressions");
            requestConfigBuilder.eventVersion = contextMeta.get("event-version");
            // A missing value, or any value other than "true" in any case, gives false.
            requestConfigBuilder.shuffle = Boolean.valueOf(contextMeta.get("promoted-track-context-shuffle"));
            // A missing row defaults to 0, and a non-numeric row makes parseInt throw
            // NumberFormatException.
            requestConfigBuilder.trackRow = trackRow != null ? Integer.parseInt(trackRow) : 0;

            this.trackInfo = requestConfigBuilder.build();
            // The config is stored before activate, so it is already in place when activation
            // happens.
            activate();
        } else {
            deactivate();
        }
    }
}
