package com.spotify.mobile.android.ui.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.GestureListener;
import unnamed.Lifecycle3;
import unnamed.PlayerEventBus;
import unnamed.ResumeListener;

/**
 * The now playing view's frame: the track carousel and the progress bar, with the controls (the
 * last child) over them. A tap shows or hides the controls, a double tap goes to the gesture
 * listeners; both are watched as the touches pass to the children, so the carousel, which takes
 * every touch, keeps its swipes. It is also the view's event bus: Lifecycle3 listeners hear the
 * controls being shown or hidden and the view being attached (started) or detached (stopped); the
 * ResumeListener hears the overlay (a full-screen layer the presenter turns on) change.
 */
public class OverlayHidingFrameLayout extends FrameLayout implements PlayerEventBus {
    private final List<Lifecycle3> listeners = new ArrayList<>();
    private final List<GestureListener> gestureListeners = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private ResumeListener resumeListener;
    private boolean controlsShown = true;
    private boolean overlayEnabled;
    private boolean overlayVisible;
    private boolean onControl;

    public OverlayHidingFrameLayout(Context context) {
        super(context);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                setControlsShown(!controlsShown);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                for (GestureListener listener : new ArrayList<>(gestureListeners)) {
                    listener.onDoubleTap();
                }
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean pressed = action == MotionEvent.ACTION_DOWN;
            for (GestureListener listener : new ArrayList<>(this.gestureListeners)) {
                listener.onPressChanged(pressed);
            }
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // A touch on a shown control's button is the button's tap, not the player's.
            this.onControl = this.controlsShown && getChildCount() > 0
                    && onClickable(getChildAt(getChildCount() - 1), event.getRawX(), event.getRawY());
        }
        boolean handled = super.dispatchTouchEvent(event);
        return (!this.onControl && this.gestureDetector.onTouchEvent(event)) || handled;
    }

    /** Whether a shown clickable view under view (view included) is at the screen point x, y. */
    private static boolean onClickable(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth()
                || y >= at[1] + view.getHeight()) {
            return false;
        }
        if (view.isClickable()) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (onClickable(((android.view.ViewGroup) view).getChildAt(i), x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Shows or hides the controls (the last child). */
    public final void setControlsShown(boolean shown) {
        if (this.controlsShown == shown) {
            return;
        }
        this.controlsShown = shown;
        if (getChildCount() > 0) {
            getChildAt(getChildCount() - 1).setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        }
        for (Lifecycle3 listener : new ArrayList<>(this.listeners)) {
            if (shown) {
                listener.onControlsShown();
            } else {
                listener.onControlsHidden();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (Lifecycle3 listener : new ArrayList<>(this.listeners)) {
            listener.onStart();
        }
        if (this.resumeListener != null) {
            this.resumeListener.onResume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        for (Lifecycle3 listener : new ArrayList<>(this.listeners)) {
            listener.onStop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void addListener(Lifecycle3 listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
            if (isAttachedToWindow()) {
                listener.onStart();
            }
        }
    }

    @Override
    public void addListener(GestureListener listener) {
        if (!this.gestureListeners.contains(listener)) {
            this.gestureListeners.add(listener);
        }
    }

    @Override
    public void setListener(ResumeListener listener) {
        this.resumeListener = listener;
    }

    @Override
    public void setOverlayEnabled(boolean enabled) {
        this.overlayEnabled = enabled;
        if (!enabled) {
            setOverlayVisible(false);
        }
    }

    @Override
    public void setOverlayVisible(boolean visible) {
        boolean show = visible && this.overlayEnabled;
        if (this.overlayVisible == show) {
            return;
        }
        this.overlayVisible = show;
        if (this.resumeListener != null) {
            this.resumeListener.onOverlayVisibilityChanged(show);
        }
    }

    public final boolean isOverlayVisible() {
        return this.overlayVisible;
    }

    @Override
    public boolean areControlsShown() {
        return this.controlsShown;
    }
}
