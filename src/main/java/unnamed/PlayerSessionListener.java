package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.Collections;

/**
 * Follows the player while an external session runs and logs each track played in it; the track
 * still playing is logged on {@link #flush()}.
 */
public final class PlayerSessionListener implements PlayerStateListener {
    private final SessionEventLogger eventLogger;
    private final String sessionId;
    private final SessionConfig config;
    private String currentTrackUri;

    public PlayerSessionListener(SessionEventLogger eventLogger, String sessionId, SessionConfig config) {
        this.eventLogger = eventLogger;
        this.sessionId = sessionId;
        this.config = config;
    }

    @Override
    public void onPlayerState(PlayerState playerState) {
        PlayerTrack track = playerState == null ? null : playerState.track();
        String uri = track == null ? null : track.uri();
        if (uri != null && !uri.equals(currentTrackUri)) {
            flush();
            currentTrackUri = uri;
        }
    }

    /** Logs the track being followed, if any, and forgets it. */
    public void flush() {
        if (currentTrackUri != null) {
            eventLogger.logEvent(sessionId, "track_played",
                    Collections.singletonMap("URI", currentTrackUri));
            currentTrackUri = null;
        }
    }
}
