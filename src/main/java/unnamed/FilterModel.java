/*
 * Holds what a filter bar shows: the query, the sort and filter options with their titles, the
 * selected sort, the selection and the change listener.
 */
package unnamed;

import com.spotify.android.glue.patterns.header.filters.FilterSortOption;
import com.spotify.android.glue.patterns.header.filters.GlueFilterOption;

import java.util.List;

public final class FilterModel {

    public String query;
    public List<FilterSortOption> sortOptions;
    public List<GlueFilterOption> filterOptions;
    public FilterListener listener;

    public String filterTitle;
    public String sortTitle;
    public FilterSortOption selectedSort;
    public FilterSelection selection;

    private FilterModel() {
    }

    /**
     * The byte argument is ignored; it only selects this package-visible constructor that
     * FilterModelBuilder.build uses.
     */
    FilterModel(final byte unused) {
        this();
    }

}
