package com.spotify.mobile.android.spotlets.drivingmode.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.CardAnimationUtils;
import unnamed.SlideListener;

/**
 * A horizontal list of cards that comes to rest with the card nearest its centre centred. While it
 * scrolls, every card's distance from the centre (as a share of the visible width, 0 when centred)
 * goes to the slide listener, and, unless scaleChildren is off, cards shrink with that distance.
 */
public class HorizontalSnappingRecyclerView extends RecyclerView {
    public SlideListener slideListener;
    public boolean scaleChildren = true;

    public HorizontalSnappingRecyclerView(Context context) {
        super(context);
    }

    /** The adapter position of a card of such a list, or NO_POSITION. */
    public static int getAdapterPosition(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return params == null ? NO_POSITION : params.getViewAdapterPosition();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateSlides();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateSlides();
    }

    void updateSlides() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = CardAnimationUtils.computeCardScaleForView(child);
            if (Float.isNaN(offset) || Float.isInfinite(offset)) {
                continue;
            }
            if (slideListener != null) {
                slideListener.onSlide(child, offset);
            }
            if (scaleChildren) {
                float scale = CardAnimationUtils.computeClampedScale(offset);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            int distance = distanceToSnap();
            if (distance != 0) {
                smoothScrollBy(distance, 0);
            }
        }
    }

    /** How far to scroll so that the card nearest the centre is centred (0 when it is, or with no card). */
    int distanceToSnap() {
        int centre = getWidth() / 2;
        int best = 0;
        boolean found = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = (child.getLeft() + child.getRight()) / 2 - centre;
            if (!found || Math.abs(distance) < Math.abs(best)) {
                best = distance;
                found = true;
            }
        }
        return best;
    }
}
