package unnamed;

import android.net.Uri;

/** Receives the address a link resolved to (Uri.EMPTY when it could not be resolved). */
public interface UriListener {
    void onUriResolved(Uri uri);
}
