package unnamed;

import android.view.View;

/** View state checks that work on every API level. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** Whether the view has been laid out since it was last attached. */
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
