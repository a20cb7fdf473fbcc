/*
 * Turns a SortOption and its chain of secondary options into one comma-separated sort string of
 * camelCase keys, each followed by " DESC" when the resulting direction is descending.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableSet;
import com.spotify.mobile.android.util.SortOption;

import java.util.Locale;

final class SortOptionEncoder {
    // Keys whose sort direction is inverted
    private static final ImmutableSet<String> sortKeys =
            ImmutableSet.of("addTime", "publishDate", "number", "rowId");

    static String encode(SortOption option) {
        StringBuilder output = new StringBuilder();
        appendSortOption(output, option, 0);
        return output.toString();
    }

    private static void appendSortOption(
            StringBuilder output, SortOption sortOption, int fieldNumber) {
        SortOption sortOption2;
        while (true) {
            sortOption2 = sortOption.secondary;
            boolean sortOptionDesc = sortOption.isReversed();
            // The set is matched against the raw key, so a non-reversed "addTime" is written as
            // "addTime DESC" and a reversed one is written ascending.
            if (sortKeys.contains(sortOption.key)) {
                sortOptionDesc = !sortOptionDesc;
            }
            String[] parts = TextUtils.split(sortOption.key, "_");

            for (int i = 1; i < parts.length; i++) {
                String current = parts[i];
                // Each segment after the first gets its first letter uppercased in the default
                // locale, so "album_name" becomes "albumName". An empty segment, as produced by
                // "a__b", makes substring throw StringIndexOutOfBoundsException.
                parts[i] = current.substring(0, 1).toUpperCase(Locale.getDefault())
                        + current.substring(1);
            }

            output.append(TextUtils.join("", parts));

            if (sortOptionDesc) {
                output.append(" DESC");
            }

            // fieldNumber starts at 0 and the loop stops once it reaches 5, so at most six options
            // are written, separated by commas without spaces.
            if (5 <= fieldNumber || sortOption2 == null) {
                return;
            }

            output.append(',');
            fieldNumber++;
            sortOption = sortOption2;
        }
    }
}
