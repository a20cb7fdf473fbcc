package com.spotify.android.glue.patterns.prettylist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * A list view with a header that scrolls with the list and sticks at the top once scrolled up to
 * its sticky offset (the list-view twin of the sticky recycler view).
 */
public class StickyListView extends FrameLayout {
    public final ListView listView;
    /** How much of the sticky header stays visible when scrolled up. */
    public int stickyOffset;
    private View mListHeader;
    private View mStickyHeader;
    private int mTopOffset;

    public StickyListView(Context context) {
        this(context, null);
    }

    public StickyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setClipToPadding(false);
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                positionSticky();
            }
        });
    }

    /** The header above the list items (added as the list's first header view). */
    public void setListHeader(View header) {
        if (mListHeader != null) {
            listView.removeHeaderView(mListHeader);
        }
        mListHeader = header;
        if (header != null) {
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            listView.addHeaderView(header);
        }
    }

    /** The header that sticks at the top when scrolled up (usually the list header itself). */
    public void setStickyHeader(View header) {
        mStickyHeader = header;
        positionSticky();
    }

    public void setStickyOffset(int offset) {
        stickyOffset = offset;
        positionSticky();
    }

    public void setTopOffset(int topOffset) {
        mTopOffset = topOffset;
        listView.setPadding(listView.getPaddingLeft(), topOffset, listView.getPaddingRight(), listView.getPaddingBottom());
    }

    public void resetScroll(boolean smooth) {
        if (smooth) {
            listView.smoothScrollToPosition(0);
        } else {
            listView.setSelection(0);
        }
    }

    private void positionSticky() {
        View sticky = mStickyHeader;
        if (sticky == null || sticky.getParent() == null) {
            return;
        }
        int top = sticky.getTop();
        int limit = -(sticky.getHeight() - stickyOffset);
        sticky.setTranslationY(top < limit ? limit - top : 0);
    }
}
