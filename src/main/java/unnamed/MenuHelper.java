package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

/**
 * Options menu helpers.
 */
public final class MenuHelper {

    private MenuHelper() {
    }

    /** Has the activity build its options menu again (it asks its fragments anew). */
    public static void refreshOptionsMenu(Activity activity) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).supportInvalidateOptionsMenu();
        } else {
            activity.invalidateOptionsMenu();
        }
    }
}
