/*
 * Formats a chart label by inserting it into one string resource as the single format argument.
 */
package unnamed;

import android.content.res.Resources;

public final class ChartLabelFormatter extends ResourceFormatter {
    public ChartLabelFormatter(Resources resources) {
        super(resources);
    }

    public final String formatLabel(String chartLabel) {
        return getString(2131363618, new Object[]{chartLabel});
    }
}
