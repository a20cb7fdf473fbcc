package com.spotify.android.glue.patterns.header.filters;

import android.content.Context;

/** A way a filterable list can be sorted, shown in the filter controls. */
public interface FilterSortOption {
    /** The name shown for the option. */
    CharSequence getTitle(Context context);

    /** Whether the list is sorted in reverse order. */
    boolean isReversed();
}
