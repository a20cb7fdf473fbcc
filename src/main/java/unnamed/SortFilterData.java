/*
 * Holds, in final fields, the playlist item adapter and the sort options; an empty option list
 * means the fragment shows no filter UI.
 */
package unnamed;

import com.spotify.mobile.android.util.SortOption;

import java.util.List;

final class SortFilterData {
    final PlaylistItemAdapter<?> adapter;
    final List<SortOption> sortOptions;

    SortFilterData(PlaylistItemAdapter<?> adapter, List<SortOption> sortOptions) {
        this.adapter = adapter;
        this.sortOptions = sortOptions;
    }
}
