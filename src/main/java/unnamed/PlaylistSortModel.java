/*
 * Holds, in final fields, a name, the current sort option, the list of available sort options and
 * the sort preferences, all supplied by PlaylistSortModelFactory.
 */
package unnamed;

import com.spotify.mobile.android.util.SortOption;

import java.util.List;

public final class PlaylistSortModel {
    public final String name;
    final SortOption sortOption;
    final List<SortOption> sortOptions;
    public final SortPreferences data;

    PlaylistSortModel(String name, SortOption sortOption, List<SortOption> sortOptions, SortPreferences data) {
        this.name = name;
        this.sortOption = sortOption;
        this.sortOptions = sortOptions;
        this.data = data;
    }
}
