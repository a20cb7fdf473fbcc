/*
 * Constant state copied from another TintedDrawableState, whose newDrawable returns a
 * HoneycombDrawableWrapper built on this state and the given resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

final class DrawableStateWrapper extends TintedDrawableState {

    DrawableStateWrapper(TintedDrawableState orig) {
        super(orig);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new HoneycombDrawableWrapper(this, res);
    }
}
