package unnamed;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.hubframework.defaults.components.custom.HubsGlueImageSettings;

/** Helpers for the images of hubs components. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * The image adjusted for the item at the uri: an image without a placeholder gets the icon of
     * the item's kind (artist, track, playlist, show), and artist images are drawn circular.
     * Images of other kinds are returned unchanged.
     */
    public static HubsImage forUri(HubsImage image, String uri) {
        if (image == null || uri == null) {
            return image;
        }
        SpotifyIconV2 icon = null;
        boolean circular = false;
        if (hasSegment(uri, "artist")) {
            icon = SpotifyIconV2.ARTIST;
            circular = true;
        } else if (hasSegment(uri, "track")) {
            icon = SpotifyIconV2.TRACK;
        } else if (hasSegment(uri, "playlist") || hasSegment(uri, "album")) {
            icon = SpotifyIconV2.PLAYLIST;
        } else if (hasSegment(uri, "show") || hasSegment(uri, "episode")) {
            icon = SpotifyIconV2.PODCASTS;
        }
        if (icon == null) {
            return image;
        }
        HubsImageBuilder2 builder = image.toBuilder();
        if (image.placeholder() == null) {
            builder = builder.setPlaceholderName(icon.name());
        }
        if (circular) {
            builder = builder.style(HubsGlueImageSettings.Style.settingsFor(HubsGlueImageSettings.Style.CIRCULAR));
        }
        return builder.build();
    }

    /** Whether the colon-separated uri has the segment (for example "artist" in "x:artist:id"). */
    static boolean hasSegment(String uri, String segment) {
        for (String part : uri.split(":")) {
            if (part.equals(segment)) {
                return true;
            }
        }
        return false;
    }
}
