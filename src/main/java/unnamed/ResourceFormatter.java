package unnamed;

import android.content.res.Resources;

/** Base of the text formatters that fill string and plural resources. */
public class ResourceFormatter {

    protected final Resources resources;

    public ResourceFormatter(Resources resources) {
        this.resources = resources;
    }

    protected final String getString(int stringRes, Object... formatArgs) {
        return resources.getString(stringRes, formatArgs);
    }

    /** The plural string for quantity, formatted with formatArgs. */
    protected final String formatPlural(int pluralsRes, int quantity, Object... formatArgs) {
        return getQuantityString(pluralsRes, quantity, formatArgs);
    }

    protected final String getQuantityString(int pluralsRes, int quantity, Object... formatArgs) {
        return resources.getQuantityString(pluralsRes, quantity, formatArgs);
    }
}
