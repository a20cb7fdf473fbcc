/*
 * Static-only helper that delegates to the support library's ViewCompat.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

/** Layout direction of views: 0 left-to-right, 1 right-to-left. */
public final class ViewDirections {
    private ViewDirections() {
    }

    public static int getLayoutDirection(View view) {
        // On API levels lacking RTL support this yields 0.
        return ViewCompat.getLayoutDirection(view);
    }
}
