/*
 * Picks the album URI to show for a track from its metadata.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.Map;

public final class PlaybackAlbumUris {

    public static String getAlbumUri(PlayerTrack track) {
        Map<String, String> metadata = track.metadata();

        String contextUri = metadata.get("context_uri");
        // A non-empty context_uri that RunningLinks treats as original content wins, rewritten
        // with a tempo range; else album_uri, else null.
        if (!TextUtils.isEmpty(contextUri) && RunningLinks.isOriginalContentUri(contextUri)) {
            return RunningLinks.withTempoRange(LinkUri.from(contextUri)).getUri();
        }

        if (metadata.containsKey("album_uri")) {
            return metadata.get("album_uri");
        }

        return null;
    }

}
