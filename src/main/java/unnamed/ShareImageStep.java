/*
 * Share chain step that takes the image URI before the view URI.
 */
package unnamed;

import android.net.Uri;

public interface ShareImageStep {
    ShareViewUriStep setImageUri(Uri uri);
}
