/*
 * Builds chart header texts from resources: a pluralised count of new entries, and a last-updated
 * line holding a relative time.
 */
package unnamed;

import android.content.res.Resources;
import android.text.format.DateUtils;

public final class ChartTextFormatter extends ResourceFormatter {
    public ChartTextFormatter(Resources resources) {
        super(resources);
    }

    public final String formatNewEntriesCount(int newEntriesCount) {
        return getQuantityString(2131427336, newEntriesCount, new Object[]{newEntriesCount});
    }

    public final String formatLastUpdated(long timestamp) {
        // The timestamp is in milliseconds since the epoch and is made relative to the current
        // time by DateUtils.
        return getString(2131362206, new Object[]{DateUtils.getRelativeTimeSpanString(timestamp)});
    }
}
