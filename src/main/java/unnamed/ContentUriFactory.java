package unnamed;

import android.net.Uri;

import com.spotify.mobile.android.provider.Metadata;

/** Content URIs of the app's metadata provider for an item of the core (given by its URI). */
public final class ContentUriFactory {
    private ContentUriFactory() {
    }

    /** The rows of a playlist's tracks (one row a track; column 3 holds the track's URI). */
    public static Uri tracksUri(String playlistUri) {
        return Uri.parse(Metadata.getBaseContentUri()).buildUpon().appendPath("playlist").appendPath(playlistUri)
                .appendPath("tracks").build();
    }
}
