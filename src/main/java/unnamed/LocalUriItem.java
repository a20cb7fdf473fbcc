/*
 * Local item that also exposes its URI as a string.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.localfiles.model.LocalItem;

public interface LocalUriItem extends LocalItem {
    String getUri();
}
