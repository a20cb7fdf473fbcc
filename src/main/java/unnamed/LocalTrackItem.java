/*
 * Marker type for local items that are tracks; it adds no methods.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.localfiles.model.LocalItem;

public interface LocalTrackItem extends LocalItem {
}
