/*
 * Turns raw touches on one card view into gestures: onTouch feeds events into a lazily created
 * gesture detector, which calls back into this class. A tap up performs the view's normal click at
 * once. A confirmed single tap and a double tap send secondary dispatches with 1 and 2, and a long
 * press sends a dispatch with -2, each only when the target set by the binder is non-null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.google.common.base.Preconditions;

final class CardGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    HubsTarget target;
    private GestureDetectorCompat gestureDetector;
    private final HubsEventDispatcher eventSink;
    private final View view;

    private CardGestureListener(View view, final HubsEventDispatcher hubsEventDispatcher) {
        this.view = Preconditions.checkNotNull(view);
        this.eventSink = Preconditions.checkNotNull(hubsEventDispatcher);
    }

    CardGestureListener(View view, HubsEventDispatcher hubsEventDispatcher, byte unused) {
        this(view, hubsEventDispatcher);
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        // Claiming the down event makes onTouch return true, so the rest of the gesture keeps
        // reaching the detector.
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        if (this.target != null) {
            this.eventSink.dispatchSecondary(this.target, 1, HubsEventDispatcher.findContext(this.view));
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        // Runs on every tap up, including the first tap of a double tap, before a single or double
        // tap is decided.
        this.view.performClick();
        return true;
    }

    @SuppressLint({ "ClickableViewAccessibility" })
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (this.gestureDetector == null) {
            this.gestureDetector = new GestureDetectorCompat(this.view.getContext(), (GestureDetector.OnGestureListener)this);
        }
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        if (this.target != null) {
            this.eventSink.dispatchSecondary(this.target, 2, HubsEventDispatcher.findContext(this.view));
        }
        return true;
    }

    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
        if (this.target != null) {
            this.eventSink.dispatch(this.target, -2, HubsEventDispatcher.findContext(this.view));
        }
    }
}
