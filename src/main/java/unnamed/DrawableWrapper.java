package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Wraps a drawable that does not take tints itself, so tints can be applied to the wrapper.
 */
class DrawableWrapper extends TintedDrawableWrapper {
    DrawableWrapper(Drawable drawable) {
        super(drawable);
    }
}
