package unnamed;

import android.view.View;

/**
 * Applies the style a theme attribute names to a view (see {@link AnimationHelper#applyStyleAttr}).
 */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    public static void apply(View view, int attr) {
        AnimationHelper.applyStyleAttr(view, attr);
    }
}
