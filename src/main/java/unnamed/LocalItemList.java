/*
 * Marks a paged list whose items are local-file items.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.localfiles.model.LocalItem;

public interface LocalItemList<T extends LocalItem> extends PagedItems<T> {
}
