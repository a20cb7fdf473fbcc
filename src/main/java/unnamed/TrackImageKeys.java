/*
 * Prefixes a track URI with "track-image-"; a null URI gives "track-image-null".
 */
package unnamed;

public final class TrackImageKeys {
    public static String forTrack(String trackUri) {
        return new StringBuilder("track-image-").append(trackUri).toString();
    }
}
