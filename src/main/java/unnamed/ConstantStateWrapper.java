/*
 * Constant state that copies a TintedDrawableState; each newDrawable call builds a new
 * TintedDrawableWrapper over this shared state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

final class ConstantStateWrapper extends TintedDrawableState {
    ConstantStateWrapper(TintedDrawableState originalState) {
        super(originalState);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new TintedDrawableWrapper(this, res);
    }
}
