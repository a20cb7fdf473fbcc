/*
 * Makes full-width, wrap-height FrameLayout params with a caller-chosen gravity, used by
 * PlayerLayoutProvider to place its two children.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class LayoutParamsFactory {
    static FrameLayout.LayoutParams createGravityParams(int gravity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;
        return params;
    }
}
