package unnamed;

import com.spotify.mobile.android.util.SortOption;

/** Told what the user does in a list's inline filter bar (FilterHeaderView). */
public interface FilterHeaderListener {
    void onSortOptionSelected(SortOption sortOption);

    void onFilterTextChanged(String filter);

    /** The filter field was opened (true) or closed (false). */
    void onFilterToggled(boolean active);

    void onFilterCleared();
}
