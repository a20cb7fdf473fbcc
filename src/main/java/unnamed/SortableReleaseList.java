package unnamed;

import android.widget.ListAdapter;

import com.spotify.mobile.android.spotlets.artist.model.Release;
import com.spotify.mobile.android.util.SortOption;

/**
 * Sortable, filterable release list that can be used directly as a ListAdapter through
 * asListAdapter.
 */
public interface SortableReleaseList {
    ListAdapter asListAdapter();

    int getCount();

    Release getRelease(int position);

    void setFilter(String filter);

    void setSortOption(SortOption sortOption);
}
