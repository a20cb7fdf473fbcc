/*
 * Callbacks for a filter model's owner when the query, the sort option or the filter option
 * changes, or when the filter is cleared.
 */
package unnamed;

import com.spotify.android.glue.patterns.header.filters.FilterSortOption;
import com.spotify.android.glue.patterns.header.filters.GlueFilterOption;

public interface FilterListener {

    void onQueryChanged(final String query);

    void onSortSelected(final FilterSortOption sortOption);

    void onFilterSelected(final GlueFilterOption filterOption);

    void onCleared();

}
