/*
 * Forwards this frame's drawable state changes and drawable jumps to an optional state list
 * animator. The animator can be set at any time and is fed the current state right away.
 */
package com.spotify.android.paste.widget.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.StateListAnimatorBuilder;
import unnamed.StateListAnimatorHost;

/** A frame whose press state can be animated by a {@link StateListAnimatorBuilder}; rows are wrapped in it. */
public class PasteFrameLayout extends FrameLayout implements StateListAnimatorHost {
    private StateListAnimatorBuilder mStateListAnimator;

    public PasteFrameLayout(Context context) {
        super(context);
    }

    public PasteFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setStateListAnimator(StateListAnimatorBuilder animator) {
        this.mStateListAnimator = animator;
        // Pushes the current state to the new animator at once instead of waiting for the next
        // state change.
        refreshDrawableState();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mStateListAnimator != null) {
            mStateListAnimator.onStateChanged(this, getDrawableState());
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        // Makes the animator skip to its end state along with the drawables instead of animating
        // there.
        if (mStateListAnimator != null) {
            mStateListAnimator.jumpToCurrentState();
        }
    }
}
