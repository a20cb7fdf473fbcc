package com.spotify.mobile.android.spotlets.artist.util;

import com.spotify.mobile.android.spotlets.artist.model.Release;
import com.spotify.mobile.android.util.SortOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Sorting and filtering of an artist's releases: by year (newest first, the default) or by name,
 * keeping the releases whose name contains the filter text (any case). Equal keys keep the list's
 * order.
 */
public final class ReleasesSortUtil {
    public static final SortOption SORT_BY_YEAR = new SortOption("year");
    public static final SortOption SORT_BY_NAME = new SortOption("name");
    public static final SortOption DEFAULT_SORT = SORT_BY_YEAR;

    private ReleasesSortUtil() {
    }

    public static List<Release> sortAndFilter(List<Release> releases, SortOption sortOption, String filter) {
        String text = filter == null ? "" : filter.trim().toLowerCase(Locale.getDefault());
        List<Release> out = new ArrayList<Release>();
        for (Release release : releases) {
            if (text.isEmpty() || release.name.toLowerCase(Locale.getDefault()).contains(text)) {
                out.add(release);
            }
        }
        final boolean byName = sortOption != null && SORT_BY_NAME.key.equals(sortOption.key);
        Collections.sort(out, new Comparator<Release>() {
            @Override
            public int compare(Release a, Release b) {
                return byName ? a.name.compareToIgnoreCase(b.name) : Integer.compare(b.year, a.year);
            }
        });
        return out;
    }
}
