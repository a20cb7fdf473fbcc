/*
 * Builds the Discover Weekly subtitle by joining a count-dependent quantity string and a
 * label-based string with a bullet separator.
 */
package unnamed;

import android.content.res.Resources;

public final class DiscoverWeeklyStringFormatter extends ResourceFormatter {
    public DiscoverWeeklyStringFormatter(Resources resources) {
        super(resources);
    }

    /**
     * count selects the plural form and is also its format argument. For example, count 30 and
     * label L give the quantity text for 30, then " • ", then the formatted text for L.
     */
    public final String formatSubtitle(int count, String label) {
        StringBuilder stringBuilder = new StringBuilder();
        String countText = this.getQuantityString(2131427345, count, new Object[]{Integer.valueOf(count)});
        String labelText = this.getString(2131363337, new Object[]{label});
        stringBuilder.append(countText);
        stringBuilder.append(" \u2022 ");
        stringBuilder.append(labelText);
        return stringBuilder.toString();
    }
}
