/*
 * Pairs the Android Context and the playlist URI that PlaylistOptionsController passes to
 * PlaylistService sync calls.
 */
package unnamed;

import android.content.Context;

final class PlaylistServiceConfig {
    final Context context;
    final String playlistUri;

    PlaylistServiceConfig(Context context, String playlistUri) {
        this.context = context;
        this.playlistUri = playlistUri;
    }
}
