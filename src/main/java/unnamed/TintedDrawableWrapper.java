package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

/**
 * A drawable that wraps another (c) and forwards drawing, bounds, state and level to it, adding
 * its own tint. Its constant state (b) lets copies share the wrapped drawable's state.
 */
class TintedDrawableWrapper extends Drawable implements Drawable.Callback, Tintable {
    TintedDrawableState b;
    Drawable c;
    private boolean mutated;
    private int currentColor;
    private PorterDuff.Mode currentMode;
    private boolean colorFilterSet;

    TintedDrawableWrapper(TintedDrawableState state, Resources resources) {
        this.b = state;
        if (state != null && state.d != null) {
            a(state.d.newDrawable(resources));
        }
    }

    TintedDrawableWrapper(Drawable drawable) {
        this.b = b();
        a(drawable);
    }

    /** Creates the constant state for this wrapper. */
    TintedDrawableState b() {
        return new ConstantStateWrapper(b);
    }

    /** Sets the wrapped drawable. */
    public final void a(Drawable drawable) {
        if (c != null) {
            c.setCallback(null);
        }
        c = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            setVisible(drawable.isVisible(), true);
            setState(drawable.getState());
            setLevel(drawable.getLevel());
            setBounds(drawable.getBounds());
            if (b != null) {
                b.d = drawable.getConstantState();
            }
        }
        invalidateSelf();
    }

    /** The wrapped drawable. */
    public final Drawable a() {
        return c;
    }

    @Override
    public void draw(Canvas canvas) {
        c.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (c != null) {
            c.setBounds(bounds);
        }
    }

    @Override
    public void setChangingConfigurations(int configs) {
        c.setChangingConfigurations(configs);
    }

    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations()
                | (b != null ? b.getChangingConfigurations() : 0)
                | c.getChangingConfigurations();
    }

    @Override
    public void setDither(boolean dither) {
        c.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        c.setFilterBitmap(filter);
    }

    @Override
    public void setAlpha(int alpha) {
        c.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        c.setColorFilter(cf);
    }

    @Override
    public boolean isStateful() {
        ColorStateList tintList = b != null ? b.e : null;
        return (tintList != null && tintList.isStateful()) || c.isStateful();
    }

    @Override
    public boolean setState(int[] stateSet) {
        boolean handled = c.setState(stateSet);
        return updateTint(stateSet) || handled;
    }

    @Override
    public int[] getState() {
        return c.getState();
    }

    @Override
    public Drawable getCurrent() {
        return c.getCurrent();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        return c.setVisible(visible, restart) || changed;
    }

    @Override
    public int getOpacity() {
        return c.getOpacity();
    }

    @Override
    public Region getTransparentRegion() {
        return c.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return c.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return c.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return c.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return c.getMinimumHeight();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return c.getPadding(padding);
    }

    @Override
    public ConstantState getConstantState() {
        if (b != null && b.canConstantState()) {
            b.a = getChangingConfigurations();
            return b;
        }
        return null;
    }

    @Override
    public Drawable mutate() {
        if (!mutated && super.mutate() == this) {
            b = b();
            if (c != null) {
                c.mutate();
            }
            if (b != null) {
                b.d = c != null ? c.getConstantState() : null;
            }
            mutated = true;
        }
        return this;
    }

    @Override
    protected boolean onLevelChange(int level) {
        return c.setLevel(level);
    }

    @Override
    public void setTint(int tint) {
        setTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        b.e = tint;
        updateTint(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        b.f = tintMode;
        updateTint(getState());
    }

    private boolean updateTint(int[] state) {
        if (b == null) {
            return false;
        }
        ColorStateList tintList = b.e;
        PorterDuff.Mode tintMode = b.f;
        if (tintList != null && tintMode != null) {
            int color = tintList.getColorForState(state, tintList.getDefaultColor());
            if (!colorFilterSet || color != currentColor || tintMode != currentMode) {
                setColorFilter(color, tintMode);
                currentColor = color;
                currentMode = tintMode;
                colorFilterSet = true;
                return true;
            }
        } else {
            colorFilterSet = false;
            clearColorFilter();
        }
        return false;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
