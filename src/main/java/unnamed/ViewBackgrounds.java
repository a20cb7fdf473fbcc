/*
 * Static-only helper; a private constructor keeps it from being instantiated.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Sets a view's background drawable. */
public final class ViewBackgrounds {
    private ViewBackgrounds() {
    }

    public static void setBackground(View view, Drawable background) {
        // A null view is skipped instead of throwing.
        if (view != null) {
            view.setBackground(background);
        }
    }
}
