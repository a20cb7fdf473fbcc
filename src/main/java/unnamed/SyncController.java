/*
 * Turns a playlist's offline sync on or off by passing the uri, as a string, to the matching
 * PlaylistService call along with the given context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.mobile.android.spotlets.playlist.service.PlaylistService;

/** Switches a playlist's offline sync on or off (through PlaylistService). */
public final class SyncController {
    public SyncController() {
    }

    /**
     * Static, so callers need no instance despite the public constructor.
     */
    public static void setSynced(Context context, Uri playlistUri, boolean synced) {
        if (synced) {
            PlaylistService.enableSync(context, playlistUri.toString());
        } else {
            PlaylistService.disableSync(context, playlistUri.toString());
        }
    }
}
