package com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemFilter;

/**
 * A stack of cards from an adapter; the top card (item 0) is shown. A fling to the side, or
 * swipeLeft/swipeRight, swipes the top card away: listeners hear of it (with whether the user
 * did it), and the stack then shows the adapter's new first item. Cards the filter rejects (end
 * markers) cannot be swiped.
 */
public class SwipeableStackLayout extends FrameLayout {

    /** Hears of the top card being swiped away. */
    public interface SwipeListener {
        void onSwipedLeft(boolean byUser);

        void onSwipedRight(boolean byUser);
    }

    /** Decides which cards may be swiped; null lets every card go. */
    public ItemFilter trackFilter;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private Adapter adapter;
    private View topCard;
    private final GestureDetector gestures;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showTopCard();
        }

        @Override
        public void onInvalidated() {
            showTopCard();
        }
    };

    public SwipeableStackLayout(Context context) {
        this(context, null);
    }

    public SwipeableStackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    return swipe(velocityX > 0, true);
                }
                return false;
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        showTopCard();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public void swipeLeft() {
        swipe(false, false);
    }

    public void swipeRight() {
        swipe(true, false);
    }

    /** The card shown on top, or null when the stack is empty. */
    public View getTopCard() {
        return topCard;
    }

    boolean swipe(boolean right, boolean byUser) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        if (trackFilter != null && !trackFilter.accept(adapter.getItem(0))) {
            return false;
        }
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            if (right) {
                listener.onSwipedRight(byUser);
            } else {
                listener.onSwipedLeft(byUser);
            }
        }
        showTopCard();
        return true;
    }

    void showTopCard() {
        View next = adapter == null || adapter.getCount() == 0 ? null : adapter.getView(0, null, this);
        if (topCard != null) {
            removeView(topCard);
        }
        topCard = next;
        if (topCard != null) {
            addView(topCard);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
