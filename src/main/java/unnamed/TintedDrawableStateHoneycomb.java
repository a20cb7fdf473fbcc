/*
 * Shared constant state whose newDrawable builds a HoneycombDrawableWrapper from this state, so
 * each drawable made from it shares its tint and wrapped drawable state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Constant state of HoneycombDrawableWrapper.
 */
final class TintedDrawableStateHoneycomb extends TintedDrawableState {
    TintedDrawableStateHoneycomb(TintedDrawableState orig) {
        super(orig);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new HoneycombDrawableWrapper(this, res);
    }
}
