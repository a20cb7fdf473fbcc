/*
 * Hooks that UpsellWebFragment uses to claim URIs and to pass on each loaded URL.
 */
package unnamed;

import android.net.Uri;

public interface UrlInterceptor {
    boolean shouldHandle(Uri uri);

    void handle(Uri uri);
}
