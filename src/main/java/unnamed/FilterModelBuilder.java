/*
 * Collects filter and sort settings and produces a FilterModel. The setters copy the lists they
 * receive and return the builder for chaining. build falls back to empty lists and to the plain
 * title field.
 */
package unnamed;

import com.spotify.android.glue.patterns.header.filters.FilterSortOption;
import com.spotify.android.glue.patterns.header.filters.GlueFilterOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FilterModelBuilder {

    public String query;
    private List<FilterSortOption> sortOptions = Collections.emptyList();
    private List<GlueFilterOption> filterOptions = Collections.emptyList();
    public FilterListener listener;
    private String filterTitle;
    private String sortTitle;
    private FilterSortOption selectedSort;
    public FilterSelection selection;
    /** The filter's title when no filter options set one (see setFilterOptions). */
    public String title;

    public final FilterModel build() {
        final FilterModel model = new FilterModel((byte) 0);

        model.query = query;

        // A null option list becomes an empty list, so the model's lists are never null.
        if (sortOptions != null) {
            model.sortOptions = sortOptions;
        } else {
            model.sortOptions = Collections.emptyList();
        }
        if (filterOptions != null) {
            model.filterOptions = filterOptions;
        } else {
            model.filterOptions = Collections.emptyList();
        }
        model.listener = listener;
        // The title given to setFilterOptions takes priority; when that title is null, the public
        // title field is used.
        model.filterTitle = filterTitle != null ? filterTitle : title;
        model.sortTitle = sortTitle;
        model.selectedSort = selectedSort;
        model.selection = selection;
        return model;
    }

    public final FilterModelBuilder setFilterOptions(final String filterTitle, final List<? extends GlueFilterOption> filterOptions) {
        // Copies the options into a new ArrayList, so later changes to the caller's list don't
        // reach the model. A null list throws NullPointerException in the loop.
        List<GlueFilterOption> unmodifiableList = new ArrayList<>();
        for (GlueFilterOption option : filterOptions) {
            unmodifiableList.add(option);
        }
        this.filterOptions = unmodifiableList;
        this.filterTitle = filterTitle;
        return this;
    }

    /**
     * Copies the list the same way as setFilterOptions. The selected sort is stored as given,
     * without checking that it is in the list.
     */
    public final FilterModelBuilder setSortOptions(final String sortTitle, final List<? extends FilterSortOption> sortOptions, final FilterSortOption selectedSort) {
        List<FilterSortOption> unmodifiableList = new ArrayList<>();
        for (FilterSortOption option : sortOptions) {
            unmodifiableList.add(option);
        }
        this.sortOptions = unmodifiableList;
        this.sortTitle = sortTitle;
        this.selectedSort = selectedSort;
        return this;
    }

}
