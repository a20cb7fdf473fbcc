package com.spotify.mobile.android.spotlets.slate.container.view.card;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import unnamed.SwipeListener;

/**
 * Turns touches on a slate's card into gestures: a drag past a third of the card's size is a
 * swipe in that direction, a short touch is a tap, anything else is a cancelled swipe. The card
 * follows the finger while it is dragged and springs back unless it was swiped away.
 */
public class CardInteractionHandler implements View.OnTouchListener {

    public enum SwipeDirection {
        LEFT,
        RIGHT,
        UP,
        DOWN
    }

    private final SwipeListener listener;
    private float downX;
    private float downY;
    private boolean dragging;

    public CardInteractionHandler(SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View card, MotionEvent event) {
        if (listener == null) {
            return false;
        }
        int slop = ViewConfiguration.get(card.getContext()).getScaledTouchSlop();
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(dx) > slop || Math.abs(dy) > slop)) {
                    dragging = true;
                    listener.onSwipeStart();
                }
                if (dragging) {
                    card.setTranslationX(dx);
                    card.setTranslationY(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    listener.onTap();
                    return true;
                }
                SwipeDirection direction = direction(dx, dy, card.getWidth(), card.getHeight());
                card.setTranslationX(0f);
                card.setTranslationY(0f);
                if (direction != null) {
                    listener.onSwiped(direction);
                } else {
                    listener.onSwipeCancel();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                card.setTranslationX(0f);
                card.setTranslationY(0f);
                if (dragging) {
                    listener.onSwipeCancel();
                }
                return true;
            default:
                return false;
        }
    }

    /** The direction of a drag by (dx, dy) on a card of the given size, or null when too short. */
    public static SwipeDirection direction(float dx, float dy, int width, int height) {
        if (Math.abs(dx) >= Math.abs(dy)) {
            if (Math.abs(dx) < Math.max(1, width) / 3f) {
                return null;
            }
            return dx < 0 ? SwipeDirection.LEFT : SwipeDirection.RIGHT;
        }
        if (Math.abs(dy) < Math.max(1, height) / 3f) {
            return null;
        }
        return dy < 0 ? SwipeDirection.UP : SwipeDirection.DOWN;
    }
}
