/*
 * An image button that passes its drawable state changes and drawable jumps on to an optional
 * state list animator. Setting the animator refreshes the drawable state, so the animator sees the
 * current state right away. It offers the three-argument constructor as well.
 */
package com.spotify.android.paste.widget.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import unnamed.StateListAnimatorBuilder;
import unnamed.StateListAnimatorHost;

/** An image button whose press state can be animated by a {@link StateListAnimatorBuilder}. */
public class StateListAnimatorImageButton extends ImageButton implements StateListAnimatorHost {
    private StateListAnimatorBuilder mStateListAnimator;

    public StateListAnimatorImageButton(Context context) {
        super(context);
    }

    public StateListAnimatorImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes a default style attribute for the button's styling.
     */
    public StateListAnimatorImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setStateListAnimator(StateListAnimatorBuilder animator) {
        this.mStateListAnimator = animator;
        refreshDrawableState();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mStateListAnimator != null) {
            // Skipped while no animator is set; the button then applies the state only through its
            // own drawables.
            mStateListAnimator.onStateChanged(this, getDrawableState());
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (mStateListAnimator != null) {
            mStateListAnimator.jumpToCurrentState();
        }
    }
}
