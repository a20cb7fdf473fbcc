package unnamed;

import com.spotify.mobile.android.util.SortOption;
import rx.Completable;

/**
 * Options a playlist view can change: sort order, filter text and sync.
 */
public interface PlaylistOptions {

    Completable observeItems(boolean installing);

    /**
     * Sets the current sorting operation that should be used by the playlist.
     */
    void setSortOption(SortOption option);

    /**
     * Sets the current filter text that should be used to only show some items.
     */
    void setFilter(String filter);

    /**
     * Enables and disables synchronization.
     */
    void setSyncEnabled(boolean enabled);
}
