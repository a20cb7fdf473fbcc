/*
 * Picks an artwork URI for a track by falling back from extra-large to large to the plain image
 * URL in the metadata, and returns Uri.EMPTY for a null track.
 */
package unnamed;

import android.net.Uri;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public final class TrackImageUris
{
    public static Uri getLargeImageUri(PlayerTrack track)
    {
        if (track == null)
        {
            return Uri.EMPTY;
        }
        Uri uri = ImageUris.parse(TrackMetadata2.get(track, "image_large_url"));
        // An empty large URI falls back to image_url, which is returned as parsed even if that is
        // empty too.
        if (Uri.EMPTY.equals(uri))
        {
            String imageUrl = track.metadata().get("image_url");
            return ImageUris.parse(imageUrl);
        } else
        {
            return uri;
        }
    }

    public static Uri getXLargeImageUri(PlayerTrack track)
    {
        if (track == null)
        {
            return Uri.EMPTY;
        }
        Uri uri = ImageUris.parse(TrackMetadata2.get(track, "image_xlarge_url"));
        if (Uri.EMPTY.equals(uri))
        {
            return getLargeImageUri(track);
        } else
        {
            return uri;
        }
    }
}
