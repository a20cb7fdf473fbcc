/*
 * Drawable compat operations that call the platform Drawable methods directly. wrap returns the
 * same drawable instead of a wrapper, and setLayoutDirection returns the platform's result.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class DrawableCompatBaseImpl extends DrawableCompatBase {
    @Override
    public final boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }

    @Override
    public final Drawable wrap(Drawable drawable) {
        return drawable;
    }

    @Override
    public final void clearColorFilter(Drawable drawable) {
        drawable.clearColorFilter();
    }
}
