/*
 * Reads theme attributes: the toolbar height in pixels, the same height plus the status bar when
 * the status bar is translucent, and a drawable found through a style that the theme references.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ThemeAttributes {

    public static int getToolbarHeight(Context context) {
        TypedValue typedValue = new TypedValue();
        // Returns 0 when the theme does not define the attribute, so getTotalToolbarHeight then
        // counts only the status bar.
        if (!context.getTheme().resolveAttribute(2130772070, typedValue, true)) {
            return 0;
        }
        return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources()
                .getDisplayMetrics());
    }

    public static int getTotalToolbarHeight(Context context) {
        int height = getToolbarHeight(context);
        if (StatusBarUtil.isTranslucent(context)) {
            height += StatusBarUtil.getStatusBarHeight(context);
        }
        return height;
    }

    public static Drawable getThemeDrawable(Context c) {
        TypedArray styleArray = c.obtainStyledAttributes(new int[] {2130772066});
        // The style id from the first lookup is read for the second attribute. Both TypedArrays
        // are recycled before returning, and a null drawable fails checkNotNull.
        int dim = styleArray.getResourceId(0, 0);
        styleArray.recycle();
        TypedArray a = c.obtainStyledAttributes(dim, new int[] {2130772010});
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        return Preconditions2.checkNotNull(drawable);
    }
}
