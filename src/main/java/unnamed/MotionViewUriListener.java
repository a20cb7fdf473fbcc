package unnamed;

import android.net.Uri;

/**
 * Told which running link to open once a tempo is chosen or detected.
 */
public interface MotionViewUriListener {
    void onOpenUri(Uri uri);
}
