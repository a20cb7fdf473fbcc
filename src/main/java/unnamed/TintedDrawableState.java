package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Constant state of a wrapping drawable (TintedDrawableWrapper): the wrapped drawable's state (d), the changing
 * configurations (a) and the tint (e, f). New drawables share the wrapped state.
 */
abstract class TintedDrawableState extends Drawable.ConstantState {
    int changingConfigurations;
    Drawable.ConstantState drawableState;
    ColorStateList tint;
    PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    TintedDrawableState(TintedDrawableState orig) {
        if (orig != null) {
            this.changingConfigurations = orig.changingConfigurations;
            this.drawableState = orig.drawableState;
            this.tint = orig.tint;
            this.tintMode = orig.tintMode;
        }
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public abstract Drawable newDrawable(Resources res);

    @Override
    public int getChangingConfigurations() {
        return changingConfigurations | (drawableState != null ? drawableState.getChangingConfigurations() : 0);
    }

    boolean canConstantState() {
        return drawableState != null;
    }
}
