package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;

/**
 * What a hubs component plays: its metadata's "context_uri" (else its target's uri) as the player
 * context, and its metadata's "skip_to_uri" as the track to start with.
 */
public final class HubsPlaybackUtils {
    private HubsPlaybackUtils() {
    }

    /** The component's player context; null when it names none. */
    public static PlayerContext getPlayerContext(HubsComponentModel model) {
        String uri = model.metadata() == null ? null : model.metadata().string("context_uri");
        if ((uri == null || uri.isEmpty()) && model.target() != null) {
            uri = model.target().uri();
        }
        return uri == null || uri.isEmpty() ? null : PlayerContext.create(uri);
    }

    /** The options the component plays with: from its "skip_to_uri" track, else the defaults. */
    public static PlayOptions getPlayOptions(HubsComponentModel model) {
        String skipTo = model.metadata() == null ? null : model.metadata().string("skip_to_uri");
        return skipTo == null || skipTo.isEmpty() ? PlayOptions.EMPTY : new PlayOptions.Builder().skipToUri(skipTo).build();
    }
}
