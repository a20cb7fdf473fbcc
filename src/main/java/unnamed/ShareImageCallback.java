/*
 * Receives a share image URI and MIME type; null and empty on failure.
 */
package unnamed;

import android.net.Uri;

public interface ShareImageCallback {
    public void onResult(Uri imageUri, String mimeType);
}
