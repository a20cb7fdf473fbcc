package com.spotify.mobile.android.spotlets.tinkerbell.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.common.base.Optional;

import unnamed.BaseTooltipContent;
import unnamed.ContentListener;
import unnamed.TooltipContent;

/**
 * Full-window overlay that shows one tooltip at a time next to an anchor view. The container is
 * added once to an activity's content view and found there again by {@link #get(Activity)}. A tap
 * outside the tooltip, or the content asking to close, dismisses it.
 */
public class TooltipContainer extends FrameLayout implements ContentListener {
    private final FrameLayout mBubble;
    private TooltipContent mContent;
    private View mAnchor;
    private boolean mDismissing;

    public TooltipContainer(Context context) {
        super(context);
        setId(View.generateViewId());
        setClipChildren(false);
        mBubble = new FrameLayout(context);
        addView(mBubble, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setVisibility(View.GONE);
        // Each layout pass puts the bubble by its anchor again, where the anchor is laid out now.
        getViewTreeObserver().addOnGlobalLayoutListener(() -> { if (mContent != null) position(mAnchor); });
    }

    /** The activity's container, added to its content view on first use. */
    public static TooltipContainer get(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TooltipContainer) {
                return (TooltipContainer) child;
            }
        }
        TooltipContainer container = new TooltipContainer(activity);
        content.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    public static TooltipContainer forActivity(Activity activity) {
        return get(activity);
    }

    public boolean isShowing() {
        return mContent != null;
    }

    /** Shows the content below the anchor (above it when there is no room below). */
    public void show(View anchor, TooltipContent content) {
        if (mContent != null) {
            close();
        }
        mContent = content;
        mAnchor = anchor;
        mDismissing = false;
        content.inflate(LayoutInflater.from(getContext()), mBubble);
        content.addListener(this);
        setVisibility(View.VISIBLE);
        position(anchor);
        Optional<Animator> animation = content.getShowAnimation();
        if (animation.isPresent()) {
            animation.get().start();
        }
    }

    private void position(View anchor) {
        Rect anchorRect = new Rect();
        anchor.getGlobalVisibleRect(anchorRect);
        Rect ownRect = new Rect();
        getGlobalVisibleRect(ownRect);
        mBubble.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(Math.max(getHeight(), 1), MeasureSpec.AT_MOST));
        int bubbleWidth = mBubble.getMeasuredWidth();
        int bubbleHeight = mBubble.getMeasuredHeight();
        int x = anchorRect.centerX() - ownRect.left - bubbleWidth / 2;
        x = Math.max(0, Math.min(x, Math.max(0, getWidth() - bubbleWidth)));
        int below = anchorRect.bottom - ownRect.top;
        int y = below + bubbleHeight <= getHeight() || getHeight() == 0 ? below : Math.max(0, anchorRect.top - ownRect.top - bubbleHeight);
        mBubble.setTranslationX(x);
        mBubble.setTranslationY(y);
    }

    /** Hides the tooltip, with the content's hide animation when it has one. */
    public void dismiss() {
        if (mContent == null || mDismissing) {
            return;
        }
        Optional<Animator> animation = mContent.getHideAnimation();
        if (!animation.isPresent()) {
            close();
            return;
        }
        mDismissing = true;
        animation.get().addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                close();
            }
        });
        animation.get().start();
    }

    /** Removes the tooltip at once. */
    public void close() {
        if (mContent != null) {
            mContent.removeView(mBubble);
            mContent = null;
        }
        mDismissing = false;
        setVisibility(View.GONE);
    }

    @Override
    public void onCloseRequested() {
        dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mContent != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect bubble = new Rect();
            mBubble.getHitRect(bubble);
            if (!bubble.contains((int) event.getX(), (int) event.getY())) {
                // A tap outside closes the tooltip as its own close control does, and goes on to the views below.
                if (mContent instanceof BaseTooltipContent) ((BaseTooltipContent) mContent).notifyListeners(); else dismiss();
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}
