/*
 * Checks the page and page size read from a media-browse extras Bundle and reports whether the
 * range of item indices they select starts and ends at non-negative positions.
 */
package unnamed;

import android.os.Bundle;

public final class BrowsePagingUtils {
    public static boolean isPagingValid(Bundle bundle, Bundle extras) {
        int page = extras == null ? -1 : extras.getInt("android.media.browse.extra.PAGE", -1);
        int pageSize = extras == null ? -1 : extras.getInt("android.media.browse.extra.PAGE_SIZE", -1);
        boolean isValidTo = true;
        int from = 0;
        int to = 0;
        if (!(page == -1 || pageSize == -1)) {
            // Example: page 2 with size 10 gives from 20 and to 29, so the result is true; null
            // extras or a missing key leaves both at 0, which is also true.
            from = page * pageSize;
            to = (from + pageSize) - 1;
        }
        boolean isValidFrom = from >= 0 && from <= Integer.MAX_VALUE;
        if (to < 0 || to > Integer.MAX_VALUE) {
            isValidTo = false;
        }
        // True when both ends of the range are non-negative.
        return isValidFrom && isValidTo;
    }
}
