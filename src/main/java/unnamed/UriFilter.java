/*
 * Predicate over a URI, consulted by UriLauncher before opening it.
 */
package unnamed;

import android.net.Uri;

public interface UriFilter {
    boolean accepts(Uri uri);
}
