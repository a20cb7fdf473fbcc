package com.spotify.android.glue.patterns.header.headers;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.spotify.android.glue.patterns.header.backgrounds.HeaderGenericBackground;
import com.spotify.android.glue.patterns.header.transformations.TransformationSet;

import unnamed.ChildConsumer;
import unnamed.HasView;
import unnamed.HeaderChildGroup;
import unnamed.HeaderHost;
import unnamed.HeaderProgressListener;
import unnamed.HeaderBackgroundSection;
import unnamed.HeaderViewBuilder;

/**
 * The glue page header: a background section (color and image), the header content (title,
 * subtitle, buttons) and a toolbar-like progress listener on top. As the page scrolls, the header
 * layout reports a progress from 0 (expanded) to 1 (collapsed): the content fades and the toolbar
 * title appears.
 */
public class GlueHeaderView extends FrameLayout implements HeaderHost {

    /** Layout params of header children; {@code c}, when set, is driven by the collapse progress. */
    public static class GlueHeaderViewLayoutParams extends FrameLayout.LayoutParams {
        public TransformationSet transformationSet;

        public GlueHeaderViewLayoutParams(int width, int height) {
            super(width, height);
        }

        public GlueHeaderViewLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Sizes of the header. */
    public static final class Config {
        /** Height of the expanded header as a part of the available height. */
        public float heightFactor = 0.4f;
    }

    /** The header's content and its progress listener (the toolbar). */
    public static final class Content {
        public HeaderChildGroup content;
        public HeaderProgressListener progressListener;
        public View holderView;
    }

    public final Content contentContainer = new Content();
    public final Config headerConfig = new Config();
    private final HeaderBackgroundSection mBackground;
    private final LinearLayout mContentContainer;
    private int mTopLimit;
    private int mTopOffset;
    private int mToolbarHeight;
    private float mProgress;
    private boolean mCollapsible = true;

    public GlueHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0, HeaderGenericBackground.VisualStyle.c, null, null);
    }

    public GlueHeaderView(Context context, AttributeSet attrs, int layoutResId, int defStyle, HeaderGenericBackground.VisualStyle visualStyle, View background, View content) {
        super(context, attrs, defStyle);
        mBackground = new HeaderBackgroundSection(context, visualStyle);
        addView(mBackground, new GlueHeaderViewLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContentContainer = new LinearLayout(context);
        mContentContainer.setOrientation(LinearLayout.VERTICAL);
        GlueHeaderViewLayoutParams contentParams = new GlueHeaderViewLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentParams.gravity = android.view.Gravity.BOTTOM;
        addView(mContentContainer, contentParams);
        if (content != null) {
            mContentContainer.addView(content);
        }
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public static HeaderViewBuilder builder() {
        return new HeaderViewBuilder((byte) 0);
    }

    public static HeaderViewBuilder P_() {
        return builder();
    }

    /** The content (title, subtitle, buttons) of the header. */
    public void setContent(HeaderChildGroup content) {
        mContentContainer.removeAllViews();
        contentContainer.content = content;
        if (content != null) {
            View view = content.getView();
            detach(view);
            mContentContainer.addView(view);
        }
    }

    /** A view holder whose view is the header content (header layouts made from a layout). */
    public void setContentHolder(Object holder) {
        View view = null;
        if (holder instanceof HasView) {
            view = ((HasView) holder).getView();
        } else if (holder instanceof RecyclerView.ViewHolder) {
            view = ((RecyclerView.ViewHolder) holder).itemView;
        }
        mContentContainer.removeAllViews();
        contentContainer.holderView = view;
        if (view != null) {
            detach(view);
            mContentContainer.addView(view);
        }
    }

    /** The toolbar of the header: its title shows as the header collapses. */
    public void setProgressListener(HeaderProgressListener listener) {
        if (contentContainer.progressListener != null) {
            removeView(contentContainer.progressListener.getView());
        }
        contentContainer.progressListener = listener;
        if (listener != null) {
            View view = listener.getView();
            detach(view);
            GlueHeaderViewLayoutParams params = new GlueHeaderViewLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.gravity = android.view.Gravity.TOP;
            addView(view, params);
            listener.setTitleAlpha(mProgress);
        }
    }

    public void setHeaderProgressListener(HeaderProgressListener listener) {
        setProgressListener(listener);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Runs the consumer with the background section (its image view and color). */
    public void withBackground(ChildConsumer consumer) {
        consumer.accept(mBackground);
    }

    public ImageView getBackgroundImageView() {
        return mBackground.getImageView();
    }

    public void setHeaderColor(int color) {
        mBackground.setColor(color);
    }

    /** The height of the toolbar the header collapses into. */
    public void setToolbarHeight(int toolbarHeight) {
        mToolbarHeight = toolbarHeight;
        setMinimumHeight(toolbarHeight);
    }

    public void setCollapsible(boolean collapsible) {
        mCollapsible = collapsible;
    }

    public boolean isCollapsible() {
        return mCollapsible;
    }

    public int getToolbarHeight() {
        return mToolbarHeight;
    }

    // HeaderHost

    @Override
    public ViewGroup getHeaderContainer() {
        return mContentContainer;
    }

    @Override
    public void setHeaderTopLimit(int limit) {
        mTopLimit = limit;
    }

    /** Moves the header up by the offset and shows the collapse progress (0 expanded, 1 collapsed). */
    @Override
    public void setHeaderOffset(int offset, float progress) {
        if (!mCollapsible) {
            return;
        }
        mProgress = Math.max(0f, Math.min(1f, progress));
        setTranslationY(-Math.min(offset, Math.max(0, getHeight() - Math.max(mTopLimit, mToolbarHeight))));
        mContentContainer.setAlpha(1f - mProgress);
        if (contentContainer.content != null) {
            contentContainer.content.setProgress(mProgress);
        }
        if (contentContainer.progressListener != null) {
            contentContainer.progressListener.setTitleAlpha(mProgress);
            contentContainer.progressListener.getView().setTranslationY(-getTranslationY());
        }
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
            if (params instanceof GlueHeaderViewLayoutParams && ((GlueHeaderViewLayoutParams) params).transformationSet != null) {
                ((GlueHeaderViewLayoutParams) params).transformationSet.setProgress(mProgress);
            }
        }
    }

    @Override
    public void setTopOffset(int topOffset) {
        mTopOffset = topOffset;
        setPadding(getPaddingLeft(), topOffset, getPaddingRight(), getPaddingBottom());
    }

    public float getProgress() {
        return mProgress;
    }
}
