/*
 * Receives either a failure or a cover URI with title and subtitle.
 */
package unnamed;

import android.net.Uri;

public interface CoverCallback {
    public void onError();
    public void onSuccess(Uri coverUri, String title, String subtitle);
}
