/*
 * Tells whether a URI string matches the find drill-down view URI pattern, passing it through
 * Preconditions2.checkNotNull first.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUris;

public final class GravityViewUriUtils {
    public static boolean isGravityUri(String uri) {
        Preconditions2.checkNotNull(uri);
        return ViewUris.FIND_DRILL_DOWN.matches(uri);
    }

}
