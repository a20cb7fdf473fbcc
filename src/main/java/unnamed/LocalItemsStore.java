/*
 * Store of local items that tracks syncing, playing and collection state and notifies registered
 * listeners when it changes.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.spotlets.localfiles.model.LocalItem;

/**
 * Local Files Store
 */
public interface LocalItemsStore {
  boolean isSyncing();
  boolean isInCollection(LocalItem item);
  /**
   * Also takes a listener; the adapter passes its own refresh listener here.
   */
  void setInCollection(LocalItem item, boolean inCollection, DataChangeListener changeListener);
  void setInCollection(ImmutableList<LocalItem> item, boolean inCollection, DataChangeListener changeListener);
  boolean isPlaying(LocalItem item);
  void addListener(DataChangeListener listener);
  void removeListener(DataChangeListener listener);
}
