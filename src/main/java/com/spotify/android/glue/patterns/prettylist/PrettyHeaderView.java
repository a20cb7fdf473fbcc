package com.spotify.android.glue.patterns.prettylist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.HeaderTitle;

/**
 * The header of pretty-list pages: a large image with a gradient over it, the page title, and a
 * header content view (buttons, metadata) at its bottom. The page scrolls it up by an offset; the
 * title then moves to the page's title area.
 */
public class PrettyHeaderView extends FrameLayout {

    /** The header image; a gradient drawn over it blends it into the page color. */
    public static class HeaderInternalImageView extends ImageView {
        public boolean gradientEnabled = true;
        private Drawable mGradient;

        public HeaderInternalImageView(Context context) {
            super(context);
            setScaleType(ScaleType.CENTER_CROP);
        }

        public HeaderInternalImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setScaleType(ScaleType.CENTER_CROP);
        }

        public void setGradientDrawable(Drawable gradient) {
            mGradient = gradient;
            setForeground(gradient);
        }

        public Drawable getGradientDrawable() {
            return mGradient;
        }
    }

    private final HeaderInternalImageView mImage;
    private final TextView mTitle;
    private final FrameLayout mHeaderContainer;
    private final View mRootView;
    private HeaderTitle mTitleTarget;
    private int mAvailableHeight;
    private int mHeaderOffset;
    private int mTopInset;
    private boolean mTitleHidden;

    public PrettyHeaderView(Context context, View rootView) {
        super(context);
        this.mRootView = rootView;
        mImage = new HeaderInternalImageView(context);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(mTitle, titleParams);
        mHeaderContainer = new FrameLayout(context);
        addView(mHeaderContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getImageView() {
        return mImage;
    }

    /** The header's background image (the same image view). */
    public ImageView getBackgroundImageView() {
        return mImage;
    }

    /** The header height as laid out. */
    public int getHeaderHeight() {
        return getHeight();
    }

    /** Color style of the header: 0 light texts over a dark gradient, other values dark texts. */
    public void setAppearance(int appearance) {
        mTitle.setTextColor(appearance == 0 ? 0xffffffff : 0xff000000);
    }

    /** The header content (buttons, metadata) shown at the bottom of the header. */
    public void setHeaderView(View view) {
        mHeaderContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mHeaderContainer.addView(view);
        }
    }

    /** The height the header may take; it fills it, less the top inset. */
    public void setAvailableHeight(int availableHeight) {
        mAvailableHeight = availableHeight;
        requestLayout();
    }

    /** How far the page has scrolled the header up. */
    public void setHeaderOffset(int offset) {
        mHeaderOffset = offset;
        setTranslationY(-offset);
        float fraction = getHeight() > 0 ? Math.min(1f, offset / (float) getHeight()) : 0f;
        mTitle.setAlpha(mTitleHidden ? 0f : 1f - fraction);
        mImage.setAlpha(1f - fraction);
    }

    public int getHeaderOffset() {
        return mHeaderOffset;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
        if (mTitleTarget != null) {
            mTitleTarget.setTitle(title);
        }
    }

    /** Where the title goes as well (the page's title area). */
    public void setTitleTarget(HeaderTitle titleTarget) {
        mTitleTarget = titleTarget;
    }

    public void hideTitle() {
        mTitleHidden = true;
        mTitle.setVisibility(INVISIBLE);
    }

    public void setTitleStyle(int textAppearance) {
        mTitle.setTextAppearance(getContext(), textAppearance);
    }

    /** Space at the top of the header (under a toolbar or status bar). */
    public void setTopInset(int topInset) {
        mTopInset = topInset;
        setPadding(getPaddingLeft(), topInset, getPaddingRight(), getPaddingBottom());
    }

    /** Resets the scroll state for a new page. */
    public void resetScrollState() {
        mTitleHidden = false;
        mTitle.setVisibility(VISIBLE);
        setHeaderOffset(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mAvailableHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(0, mAvailableHeight), MeasureSpec.EXACTLY);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 2 / 3 + mTopInset, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
