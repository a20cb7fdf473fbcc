package com.spotify.android.glue.patterns.header;

import android.content.Context;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.glue.patterns.header.behavior.GlueHeaderBehavior;
import com.spotify.android.glue.patterns.header.behavior.HeaderBehavior;
import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;

import unnamed.HeaderProgressListener;
import unnamed.HeaderTitle;

/**
 * A page with a header above scrolling content: the content list starts below the header, and as
 * it scrolls up the header is scrolled up with it (through its behavior) until only its toolbar is
 * left. In split mode ({@link #splitMode}) the header stays fixed beside the content instead.
 */
public class GlueHeaderLayout extends CoordinatorLayout {
    /** Whether the header is shown fixed beside the content (large screens, landscape). */
    public boolean splitMode;
    /** Where the page title goes when the header has no toolbar of its own. */
    public HeaderTitle headerTitle;

    private View mHeader;
    private CoordinatorLayout.Behavior mHeaderBehavior;
    private boolean mHeaderIsPlaceholder = true;
    private RecyclerView mContent;
    private boolean mUseHeaderOffset;
    private int mScrolled;
    private String mTitle;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            mScrolled = Math.max(0, mScrolled + dy);
            if (!recyclerView.canScrollVertically(-1)) {
                mScrolled = 0;
            }
            applyOffset();
        }
    };

    public GlueHeaderLayout(Context context) {
        this(context, null);
    }

    public GlueHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the header's height is added above the content (so the content starts below it). */
    public void setUseHeaderOffset(boolean useHeaderOffset) {
        mUseHeaderOffset = useHeaderOffset;
        requestLayout();
    }

    /** The scrolling content of the page. */
    public void setContent(RecyclerView content) {
        if (mContent != null) {
            mContent.removeOnScrollListener(mScrollListener);
            removeView(mContent);
        }
        mContent = content;
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            content.setClipToPadding(false);
            content.addOnScrollListener(mScrollListener);
            addView(content, 0, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Installs the header with its behavior; a placeholder header stands for "no header". */
    public void setHeader(View header, CoordinatorLayout.Behavior behavior, boolean placeholder) {
        if (mHeader != null && mHeader != header) {
            removeView(mHeader);
        }
        mHeader = header;
        mHeaderBehavior = behavior;
        mHeaderIsPlaceholder = placeholder;
        mScrolled = 0;
        if (header != null) {
            if (header.getParent() instanceof ViewGroup && header.getParent() != this) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setBehavior(behavior);
            if (header.getParent() == null) {
                addView(header, params);
            } else {
                header.setLayoutParams(params);
            }
        }
        applyTitle();
        requestLayout();
    }

    /** Installs the header with the glue header behavior. */
    public void setHeader(View header, boolean placeholder) {
        setHeader(header, new GlueHeaderBehavior(), placeholder);
    }

    /** Installs the header keeping the current behavior; null removes it. */
    public void setHeader(View header) {
        if (header == null) {
            if (mHeader != null) {
                removeView(mHeader);
            }
            mHeader = null;
            mHeaderIsPlaceholder = true;
            requestLayout();
        } else {
            setHeader(header, mHeaderBehavior != null ? mHeaderBehavior : new GlueHeaderBehavior(), false);
        }
    }

    /** The header shown; with includePlaceholder false, null when only the placeholder is shown. */
    public View getHeader(boolean includePlaceholder) {
        return includePlaceholder || !mHeaderIsPlaceholder ? mHeader : null;
    }

    public boolean hasFixedHeader() {
        return splitMode || mHeader == null || mHeaderIsPlaceholder || !(mHeaderBehavior instanceof HeaderBehavior) || !((HeaderBehavior) mHeaderBehavior).isCollapsing();
    }

    /** The page title, shown in the header's toolbar or, without one, in {@link #headerTitle}. */
    public void setTitle(String title) {
        mTitle = title;
        applyTitle();
    }

    private void applyTitle() {
        if (mTitle == null) {
            return;
        }
        if (mHeader instanceof GlueHeaderView && ((GlueHeaderView) mHeader).contentContainer.progressListener != null) {
            HeaderProgressListener toolbar = ((GlueHeaderView) mHeader).contentContainer.progressListener;
            toolbar.setTitle(mTitle);
        } else if (headerTitle != null) {
            headerTitle.setTitle(mTitle);
        }
    }

    /** Collapses the header (scrolls it up to its toolbar). */
    public void collapseHeader() {
        if (mHeader == null || hasFixedHeader()) {
            return;
        }
        mScrolled = mHeader.getHeight();
        applyOffset();
    }

    /** Expands the header. */
    public void expandHeader(boolean animate) {
        mScrolled = 0;
        if (mContent != null) {
            if (animate) {
                mContent.smoothScrollToPosition(0);
            } else {
                mContent.scrollToPosition(0);
            }
        }
        applyOffset();
    }

    private void applyOffset() {
        if (mHeader == null || hasFixedHeader()) {
            return;
        }
        ((HeaderBehavior) mHeaderBehavior).setOffset(mHeader, mScrolled);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mContent == null) {
            return;
        }
        int headerHeight = mHeader != null && !splitMode ? mHeader.getMeasuredHeight() : 0;
        int top = mUseHeaderOffset || !mHeaderIsPlaceholder ? headerHeight : 0;
        if (splitMode && mHeader != null) {
            int headerWidth = mHeader.getMeasuredWidth();
            if (mContent.getPaddingLeft() != headerWidth) {
                mContent.setPadding(headerWidth, 0, mContent.getPaddingRight(), mContent.getPaddingBottom());
            }
        } else if (mContent.getPaddingTop() != top) {
            mContent.setPadding(0, top, mContent.getPaddingRight(), mContent.getPaddingBottom());
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }
}
