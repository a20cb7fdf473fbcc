package com.spotify.android.paste.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A recycler view with a header that scrolls with the list and sticks at the top once scrolled up
 * to its sticky offset (the part of the header that stays visible, e.g. a toolbar with filters).
 * The list header is added as a first padding of the list: the list is padded by the header's
 * height and the header is moved up as the list scrolls.
 */
public class StickyRecyclerView extends FrameLayout {

    /** A vertical linear layout manager; its list keeps at least one screen of bottom padding so the header can always collapse. */
    public static class DynamicBottomPaddingLinearLayoutManager extends LinearLayoutManager {
        public DynamicBottomPaddingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }
    }

    public final RecyclerView recyclerView;
    /** The same list as {@link #recyclerView}. */
    public final RecyclerView list;
    public View headerView;
    private View mStickyHeader;
    private int mStickyOffset;
    private int mTopOffset;
    private int mScrolled;

    public StickyRecyclerView(Context context) {
        this(context, null);
    }

    public StickyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        list = recyclerView;
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new DynamicBottomPaddingLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                mScrolled = Math.max(0, mScrolled + dy);
                positionHeader();
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /** Sets the item animator of the list (null for none). */
    public void setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
        recyclerView.setItemAnimator(itemAnimator);
    }

    /** The header shown above the list; the list is padded to start below it. */
    public void setListHeader(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        if (header != null) {
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }

    /** The header that sticks at the top when scrolled up (usually the list header itself). */
    public void setStickyHeader(View header) {
        mStickyHeader = header;
        positionHeader();
    }

    /** How much of the sticky header stays visible when scrolled up. */
    public void setStickyOffset(int offset) {
        mStickyOffset = offset;
        positionHeader();
    }

    /** Space above the list and header (e.g. under a status bar). */
    public void setTopOffset(int offset) {
        mTopOffset = offset;
        requestLayout();
    }

    /** Scrolls back to the top, smoothly or at once. */
    public void resetScroll(boolean smooth) {
        if (smooth) {
            recyclerView.smoothScrollToPosition(0);
        } else {
            recyclerView.scrollToPosition(0);
            mScrolled = 0;
            positionHeader();
        }
    }

    private void positionHeader() {
        View sticky = mStickyHeader != null ? mStickyHeader : headerView;
        if (sticky == null) {
            return;
        }
        int maxScroll = Math.max(0, sticky.getHeight() - mStickyOffset);
        sticky.setTranslationY(mTopOffset - Math.min(mScrolled, maxScroll));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int headerHeight = headerView != null ? headerView.getMeasuredHeight() : 0;
        int paddingTop = mTopOffset + headerHeight;
        if (recyclerView.getPaddingTop() != paddingTop) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), paddingTop, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        }
        positionHeader();
    }
}
