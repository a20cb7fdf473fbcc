/*
 * Touch listener that drags, tilts and flings a target view and reports drags, taps and dismissals
 * to a callback. Each event goes to a gesture detector first: a confirmed tap reports a tap, and a
 * fast, long fling animates the view onward and reports a dismissal when that animation ends.
 * Otherwise a release farther from its start point than a third of the screen width reports a
 * dismissal, and a shorter drag springs the view back. Drag offsets live in fields across events
 * and are reset on release.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * Custom swipe listener that reports drags, taps and swipe dismissals to a callback.
 */
public final class SwipeDismissListener extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {
    private final float swipeThreshold;
    private final View targetView;
    private final android.support.v4.view.GestureDetectorCompat gestureDetector;
    private final SwipeDismissCallback callback;

    private float dragX;
    private float dragY;
    private float startY;
    private float startX;

    public SwipeDismissListener(View view, SwipeDismissCallback swipeDismissCallback) {
        targetView = view;
        // A third of the display width: on a 1080-pixel-wide screen the threshold is 360 pixels.
        swipeThreshold = targetView.getContext().getResources().getDisplayMetrics().widthPixels / 3.0f;
        callback = swipeDismissCallback;
        gestureDetector = new android.support.v4.view.GestureDetectorCompat(view.getContext(), this);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float deltaX = e2.getRawX() - e1.getRawX();
        float deltaY = e2.getRawY() - e1.getRawY();
        float maxVelocity = Math.max(Math.abs(velocityX), Math.abs(velocityY));
        float maxDelta = Math.max(Math.abs(deltaX), Math.abs(deltaY));
        // Both limits must be met: a fling at 500 px/s that travels only 150 pixels is rejected
        // and falls through to the drag handling in onTouch.
        if ((maxVelocity < 400.0f) || (maxDelta < 200.0f)) {
            return false;
        }

        float translatedX = targetView.getTranslationX();
        // The offset grows with speed: a 300-pixel fling at 1000 px/s adds 3000 pixels of
        // translation.
        translatedX += (deltaX * Math.abs(velocityX) / 100.f);
        float translatedY = targetView.getTranslationY();
        translatedY += (deltaY * Math.abs(velocityY) / 100.f);

        targetView.animate()
                .translationX(translatedX)
                .translationY(translatedY)
                .setDuration(300)
                .setListener(animationListener)
                .start();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Reported only once the detector rules out a double tap.
        callback.onTapped();
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Gestures the detector consumes, such as taps and qualifying flings, skip the drag
        // handling below, though a consumed release still ends the drag.
        if (gestureDetector.onTouchEvent(motionEvent)) {
            // A consumed release skips the ACTION_UP case below, so the drag is ended and its
            // offsets reset here.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                callback.onDragEnded();
                dragX = 0;
                dragY = 0;
            }
            return true;
        }

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is taken from raw screen coordinates, matching the raw
                // coordinates used in ACTION_MOVE.
                callback.onDragStarted();
                startX = motionEvent.getRawX();
                startY = motionEvent.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                callback.onDragEnded();
                // Straight-line drag distance: a drag of 300 by 400 pixels gives 500, which
                // dismisses against a 360-pixel threshold.
                double distance = Math.sqrt(dragX * dragX + dragY * dragY);
                if (distance > swipeThreshold) {
                    callback.onSwipeDismissed();
                } else {
                    targetView.animate()
                            .setInterpolator(new OvershootInterpolator())
                            .translationX(0)
                            .translationY(0)
                            .rotation(0)
                            .setDuration(300)
                            .start();
                }
                dragX = 0;
                dragY = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragX = motionEvent.getRawX() - startX;
                dragY = motionEvent.getRawY() - startY;
                targetView.setTranslationX(dragX);
                targetView.setTranslationY(dragY);
                // Tilts one degree per 30 pixels of horizontal drag, so a 90-pixel drag rotates
                // the view 3 degrees.
                targetView.setRotation(dragX / 30);
                return true;
        }
        // Any other action is reported as not handled and leaves the drag offsets unchanged.
        return false;
    }

    /**
     * Used only by the fling animation, so a fling dismissal is reported when the view stops
     * moving.
     */
    private final Animator.AnimatorListener animationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            callback.onSwipeDismissed();
        }
    };
}
