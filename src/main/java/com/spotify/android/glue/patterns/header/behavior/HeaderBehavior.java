package com.spotify.android.glue.patterns.header.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.OverScroller;

import unnamed.HeaderHost;

/**
 * Behavior of a header in a header layout: it keeps the header's offset (how far it is scrolled
 * up) and flings it. Moving the header tells a {@link HeaderHost} header its offset and collapse
 * progress.
 */
public class HeaderBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private OverScroller mScroller;
    private RecyclerView.OnFlingListener mFlingListener;
    private int mOffset;
    private boolean mFlinging;

    public HeaderBehavior() {
    }

    /** Whether the header collapses as the content scrolls. */
    public boolean isCollapsing() {
        return true;
    }

    public int getOffset() {
        return mOffset;
    }

    /** Moves the header up by the offset (0 is fully shown). */
    public void setOffset(View header, int offset) {
        int range = Math.max(1, header.getHeight() - header.getMinimumHeight());
        mOffset = Math.max(0, Math.min(offset, range));
        if (header instanceof HeaderHost) {
            ((HeaderHost) header).setHeaderOffset(mOffset, mOffset / (float) range);
        } else {
            header.setTranslationY(-mOffset);
        }
    }

    /** Flings the header with the velocity; the listener gets what is left at a bound. */
    public void fling(CoordinatorLayout parent, View header, int velocityY, RecyclerView.OnFlingListener listener) {
        if (mScroller == null) {
            mScroller = new OverScroller(header.getContext());
        }
        mFlingListener = listener;
        mFlinging = true;
        int range = Math.max(0, header.getHeight() - header.getMinimumHeight());
        mScroller.fling(0, mOffset, 0, velocityY, 0, 0, 0, range);
        parent.post(new unnamed.FlingRunnable(this, parent, header, 0, range));
    }

    public static OverScroller getScroller(HeaderBehavior behavior) {
        return behavior.mScroller;
    }

    public static RecyclerView.OnFlingListener getFlingListener(HeaderBehavior behavior) {
        if (behavior.mFlingListener == null) {
            return new RecyclerView.OnFlingListener() {
                @Override
                public boolean onFling(int velocityX, int velocityY) {
                    return false;
                }
            };
        }
        return behavior.mFlingListener;
    }

    public static void setHeaderOffset(HeaderBehavior behavior, CoordinatorLayout parent, View header, int offset) {
        behavior.setOffset(header, offset);
    }

    public static void onFlingFinished(HeaderBehavior behavior, CoordinatorLayout parent) {
        behavior.mFlinging = false;
    }

    /** Whether the parent took the fling over (it never does in a plain coordinator layout). */
    public static boolean isFlingConsumed(CoordinatorLayout parent) {
        return false;
    }

    public boolean isFlinging() {
        return mFlinging;
    }
}
