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
    int a;
    Drawable.ConstantState d;
    ColorStateList e;
    PorterDuff.Mode f = PorterDuff.Mode.SRC_IN;

    TintedDrawableState(TintedDrawableState orig) {
        if (orig != null) {
            this.a = orig.a;
            this.d = orig.d;
            this.e = orig.e;
            this.f = orig.f;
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
        return a | (d != null ? d.getChangingConfigurations() : 0);
    }

    boolean canConstantState() {
        return d != null;
    }
}
