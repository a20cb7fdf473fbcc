/*
 * Wraps another drawable and passes drawing, bounds, state, level, visibility and size queries on
 * to it, while applying a tint kept in a shared TintedDrawableState. That state holds the tint
 * list, the tint mode and the wrapped drawable's constant state, so getConstantState can hand it
 * out and newDrawable can rebuild an equivalent wrapper. A state change, a tint change or a mode
 * change reruns updateTint, which sets a color filter only when the resulting color or mode
 * differs. The wrapper registers itself as the wrapped drawable's callback and relays invalidation
 * and scheduling to its own callback.
 */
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
    TintedDrawableState wrapperState;
    Drawable wrappedDrawable;
    private boolean mutated;
    private int currentColor;
    private PorterDuff.Mode currentMode;
    private boolean colorFilterSet;

    /**
     * Rebuilds the wrapped drawable from the shared state. With a null state, or a state with no
     * drawable state, no drawable is wrapped, and setWrappedDrawable must be called before draw or
     * any other method that uses wrappedDrawable directly.
     */
    TintedDrawableWrapper(TintedDrawableState state, Resources resources) {
        this.wrapperState = state;
        if (state != null && state.drawableState != null) {
            setWrappedDrawable(state.drawableState.newDrawable(resources));
        }
    }

    TintedDrawableWrapper(Drawable drawable) {
        // The state is created before the drawable is set, because setWrappedDrawable stores the
        // drawable's constant state into wrapperState only when wrapperState is non-null.
        this.wrapperState = mutateConstantState();
        setWrappedDrawable(drawable);
    }

    /** Creates the constant state for this wrapper. */
    TintedDrawableState mutateConstantState() {
        // The constructor and mutate call this so the wrapper gets a state of its own, built from
        // the current one.
        return new ConstantStateWrapper(wrapperState);
    }

    /** Sets the wrapped drawable. */
    public final void setWrappedDrawable(Drawable drawable) {
        // Detaches the old drawable's callback so it no longer invalidates or schedules through
        // this wrapper.
        if (wrappedDrawable != null) {
            wrappedDrawable.setCallback(null);
        }
        wrappedDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            // Copies the new drawable's visibility, state, level and bounds onto the wrapper.
            // setState also reruns updateTint, and setBounds passes the bounds back down through
            // onBoundsChange.
            setVisible(drawable.isVisible(), true);
            setState(drawable.getState());
            setLevel(drawable.getLevel());
            setBounds(drawable.getBounds());
            if (wrapperState != null) {
                // Points the shared state at the new drawable's constant state, so copies made
                // from this state rebuild the same drawable.
                wrapperState.drawableState = drawable.getConstantState();
            }
        }
        invalidateSelf();
    }

    /** The wrapped drawable. */
    public final Drawable getWrappedDrawable() {
        return wrappedDrawable;
    }

    @Override
    public void draw(Canvas canvas) {
        wrappedDrawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setBounds(bounds);
        }
    }

    @Override
    public void setChangingConfigurations(int configs) {
        wrappedDrawable.setChangingConfigurations(configs);
    }

    @Override
    public int getChangingConfigurations() {
        // Merges the wrapper's own configuration mask, its state's mask and the wrapped drawable's
        // mask with bitwise OR.
        return super.getChangingConfigurations()
                | (wrapperState != null ? wrapperState.getChangingConfigurations() : 0)
                | wrappedDrawable.getChangingConfigurations();
    }

    @Override
    public void setDither(boolean dither) {
        wrappedDrawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        wrappedDrawable.setFilterBitmap(filter);
    }

    @Override
    public void setAlpha(int alpha) {
        wrappedDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        wrappedDrawable.setColorFilter(cf);
    }

    @Override
    public boolean isStateful() {
        // Reports stateful when either the tint list varies by state or the wrapped drawable does,
        // so callers keep sending the state changes that can change the tint.
        ColorStateList tintList = wrapperState != null ? wrapperState.tint : null;
        return (tintList != null && tintList.isStateful()) || wrappedDrawable.isStateful();
    }

    @Override
    public boolean setState(int[] stateSet) {
        // The state goes to the wrapped drawable first, then the tint is updated; the result is
        // true if either one changed.
        boolean handled = wrappedDrawable.setState(stateSet);
        return updateTint(stateSet) || handled;
    }

    @Override
    public int[] getState() {
        return wrappedDrawable.getState();
    }

    @Override
    public Drawable getCurrent() {
        return wrappedDrawable.getCurrent();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Both calls always run: super records the wrapper's own visibility and the wrapped
        // drawable gets the same value, and the result is true when either changed.
        boolean changed = super.setVisible(visible, restart);
        return wrappedDrawable.setVisible(visible, restart) || changed;
    }

    @Override
    public int getOpacity() {
        return wrappedDrawable.getOpacity();
    }

    @Override
    public Region getTransparentRegion() {
        return wrappedDrawable.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrappedDrawable.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrappedDrawable.getMinimumHeight();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return wrappedDrawable.getPadding(padding);
    }

    @Override
    public ConstantState getConstantState() {
        // Returns null when there is no state or the state says it cannot be shared. Otherwise the
        // current configuration mask is stamped onto the state before it is returned.
        if (wrapperState != null && wrapperState.canConstantState()) {
            wrapperState.changingConfigurations = getChangingConfigurations();
            return wrapperState;
        }
        return null;
    }

    @Override
    public Drawable mutate() {
        // Runs only the first time, and only when super.mutate returns this wrapper. It then gives
        // the wrapper its own state and mutates the wrapped drawable, so later tint changes no
        // longer reach drawables that share the old state.
        if (!mutated && super.mutate() == this) {
            wrapperState = mutateConstantState();
            if (wrappedDrawable != null) {
                wrappedDrawable.mutate();
            }
            if (wrapperState != null) {
                // The constant state is read again after mutating, because the wrapped drawable's
                // mutate can give it a new one.
                wrapperState.drawableState = wrappedDrawable != null ? wrappedDrawable.getConstantState() : null;
            }
            mutated = true;
        }
        return this;
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Level changes reach the wrapped drawable here; the result tells whether it changed.
        return wrappedDrawable.setLevel(level);
    }

    @Override
    public void setTint(int tint) {
        // A single color becomes a list that maps every state to that color.
        setTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        // setTintList and setTintMode need a non-null wrapperState. They write into the shared
        // state, so until mutate the tint also applies to every drawable built from that state.
        wrapperState.tint = tint;
        updateTint(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        wrapperState.tintMode = tintMode;
        updateTint(getState());
    }

    /**
     * Looks up the tint for the state set and sets a filter only when there was no filter before,
     * or when the color or mode changed; it returns true only in that case. Example: a list gives
     * red when pressed and grey otherwise, with mode SRC_IN. Moving from unpressed to pressed
     * changes grey to red and returns true, and a repeated pressed state returns false. The filter
     * goes through setColorFilter, which this class forwards to the wrapped drawable.
     */
    private boolean updateTint(int[] state) {
        if (wrapperState == null) {
            return false;
        }
        ColorStateList tintList = wrapperState.tint;
        PorterDuff.Mode tintMode = wrapperState.tintMode;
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
            // Without both a list and a mode, any filter is cleared and the next tint set will
            // apply again.
            colorFilterSet = false;
            clearColorFilter();
        }
        return false;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Redraw and scheduling requests from the wrapped drawable are passed up to this wrapper's
        // own callback.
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
