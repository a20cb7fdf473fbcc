/*
 * Shared constant state that builds a DrawableWrapperApi19 from itself, so wrappers made through
 * newDrawable are constructed on this state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Constant state of DrawableWrapperApi19.
 */
final class DrawableWrapperStateApi19 extends DrawableWrapperState {
    DrawableWrapperStateApi19(TintedDrawableState orig) {
        super(orig);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new DrawableWrapperApi19(this, res);
    }
}
