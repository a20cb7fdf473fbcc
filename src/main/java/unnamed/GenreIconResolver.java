/*
 * Maps a genre browse content URI to an icon URI. When the string starts with the fixed genre
 * prefix, the rest of it is matched against a fixed set of tile names to pick an integer resource
 * id. IconFactory2.resourceUri then turns that id into a Uri. Any other input, or a null from
 * resourceUri, returns the caller's default image URI unchanged.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class GenreIconResolver {
    /**
     * The uri argument must be non-null, since startsWith is called on it directly;
     * defaultImageUri is only read and may itself be null, in which case null is returned for
     * non-genre input.
     */
    public static Uri resolveGenreIcon(Context context, String uri, Uri defaultImageUri) {
        Uri iconUri = null;
        if (uri.startsWith("content://com.spotify.mobile.android.media/browse/browse/genre/")) {
            // Strip the genre prefix to get the tile name.
            String tileName = uri.substring(63);
            // Fallback id for any tile name that no branch below matches, for example a
            // differently cased name such as Jazz; the tile named default gets its own separate
            // id.
            int iconRes = 2130838298;
            // Matching is exact and case-sensitive via equals, so pairs such as folk and
            // folk_americana, or pop and popculture, never shadow each other whatever the branch
            // order; extra path text after the name, as in jazz/x, also falls to the fallback id.
            if (tileName.equals("blues")) {
                iconRes = 2130838297;
            } else if (tileName.equals("chill")) {
                iconRes = 2130838299;
            } else if (tileName.equals("classical")) {
                iconRes = 2130838300;
            } else if (tileName.equals("club")) {
                iconRes = 2130838301;
            } else if (tileName.equals("comedy")) {
                iconRes = 2130838302;
            } else if (tileName.equals("country")) {
                iconRes = 2130838303;
            } else if (tileName.equals("decades")) {
                iconRes = 2130838304;
            } else if (tileName.equals("default")) {
                iconRes = 2130838305;
            } else if (tileName.equals("dinner")) {
                iconRes = 2130838306;
            } else if (tileName.equals("edm_dance")) {
                iconRes = 2130838307;
            } else if (tileName.equals("events")) {
                iconRes = 2130838308;
            } else if (tileName.equals("focus")) {
                iconRes = 2130838309;
            } else if (tileName.equals("folk_americana")) {
                iconRes = 2130838311;
            } else if (tileName.equals("folk")) {
                iconRes = 2130838310;
            } else if (tileName.equals("freshfinds")) {
                iconRes = 2130838312;
            } else if (tileName.equals("funk")) {
                iconRes = 2130838313;
            } else if (tileName.equals("gaming")) {
                iconRes = 2130838314;
            } else if (tileName.equals("groove")) {
                iconRes = 2130838315;
            } else if (tileName.equals("hiphop")) {
                iconRes = 2130838316;
            } else if (tileName.equals("holidays")) {
                iconRes = 2130838317;
            } else if (tileName.equals("indie_alt")) {
                iconRes = 2130838318;
            } else if (tileName.equals("jazz")) {
                iconRes = 2130838319;
            } else if (tileName.equals("kids")) {
                iconRes = 2130838320;
            } else if (tileName.equals("latin")) {
                iconRes = 2130838321;
            } else if (tileName.equals("metal")) {
                iconRes = 2130838323;
            } else if (tileName.equals("mood")) {
                iconRes = 2130838324;
            } else if (tileName.equals("party")) {
                iconRes = 2130838326;
            } else if (tileName.equals("popculture")) {
                iconRes = 2130838331;
            } else if (tileName.equals("pop")) {
                iconRes = 2130838330;
            } else if (tileName.equals("punk")) {
                iconRes = 2130838332;
            } else if (tileName.equals("reggae")) {
                iconRes = 2130838335;
            } else if (tileName.equals("rnb")) {
                iconRes = 2130838339;
            } else if (tileName.equals("rock")) {
                iconRes = 2130838340;
            } else if (tileName.equals("romance")) {
                iconRes = 2130838341;
            } else if (tileName.equals("running")) {
                iconRes = 2130838342;
            } else if (tileName.equals("sleep")) {
                iconRes = 2130838349;
            } else if (tileName.equals("soul")) {
                iconRes = 2130838351;
            } else if (tileName.equals("travel")) {
                iconRes = 2130838357;
            } else if (tileName.equals("urban")) {
                iconRes = 2130838358;
            } else if (tileName.equals("workout")) {
                iconRes = 2130838360;
            } else if (tileName.equals("word")) {
                iconRes = 2130838359;
            }
            // Reached for every genre-prefixed URI, so a resource id is requested here even when
            // only the fallback id was chosen.
            iconUri = IconFactory2.resourceUri(context, iconRes);
        }
        // iconUri is null either for non-genre input or when resourceUri produced null; both cases
        // keep the default.
        if (iconUri != null) {
            defaultImageUri = iconUri;
        }
        return defaultImageUri;
    }
}
