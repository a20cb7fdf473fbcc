/*
 * Builds a vertical, centred header in code and fills the HeaderLayout slots: image, title,
 * subtitle, a content frame, an accessory frame and a footer column. The content and accessory
 * setters detach the new view from any former parent and clear their frame before adding it. A
 * custom view placed at the top hides the image, title, subtitle and content, while the accessory
 * and footer stay visible. Clicks on the image or title go to whichever listener was set last, if
 * any.
 */
package com.spotify.paste.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.HeaderCustomView;
import unnamed.HeaderLayout;
import unnamed.HeaderListener;

/**
 * A plain page header: an image, a title and subtitle, the content (buttons, metadata), an
 * accessory and a footer, stacked vertically; or a custom view instead of all of them.
 */
public class HeaderView extends LinearLayout implements HeaderLayout {
    public final TextView titleView;
    private final ImageView mImage;
    private final TextView mSubtitle;
    private final FrameLayout mContent;
    private final FrameLayout mAccessory;
    private final LinearLayout mFooter;
    private View mCustomView;
    private HeaderListener mListener;

    public HeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // This is 16dp in pixels; at density 2 it gives 32 px of padding on every side.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()));
        setPadding(padding, padding, padding, padding);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Ten times the padding is 160dp, which is a 320 px square at density 2.
        int imageSize = padding * 10;
        addView(mImage, new LayoutParams(imageSize, imageSize));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(titleView);
        mSubtitle = new TextView(context);
        mSubtitle.setGravity(Gravity.CENTER_HORIZONTAL);
        mSubtitle.setVisibility(GONE);
        addView(mSubtitle);
        mContent = new FrameLayout(context);
        addView(mContent, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mAccessory = new FrameLayout(context);
        addView(mAccessory, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooter = new LinearLayout(context);
        mFooter.setOrientation(VERTICAL);
        addView(mFooter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setTag(this);
        // The click handler reads mListener when a click happens, so a listener set after
        // construction, or cleared to null, takes effect without rebinding.
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onHeaderClicked();
                }
            }
        };
        mImage.setOnClickListener(click);
        titleView.setOnClickListener(click);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public ImageView getImageView() {
        return mImage;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        mSubtitle.setText(subtitle);
        mSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    /** Marks the header as belonging to what is playing. */
    public void setActive(boolean active) {
        // The activated state drives state-list colours and drawables, both on the title and on
        // the whole header.
        titleView.setActivated(active);
        setActivated(active);
    }

    @Override
    public void setContent(View content) {
        mContent.removeAllViews();
        if (content != null) {
            // A view that still has a parent cannot be added elsewhere (addView throws), so it is
            // detached first; a null content just leaves the frame empty.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            mContent.addView(content);
        }
    }

    @Override
    public void setAccessory(HeaderCustomView accessory) {
        mAccessory.removeAllViews();
        // A null accessory and an accessory without a view both leave the frame empty.
        if (accessory != null && accessory.getView() != null) {
            View view = accessory.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mAccessory.addView(view);
        }
    }

    @Override
    public ViewGroup getFooterContainer() {
        return mFooter;
    }

    @Override
    public ViewGroup getContainer() {
        return mContent;
    }

    /** Shows the custom view instead of the image, texts and content (null shows them again). */
    @Override
    public void setCustomView(View view) {
        if (mCustomView != null) {
            // The previous custom view is removed before it is replaced, so only one sits at the
            // top at a time.
            removeView(mCustomView);
        }
        mCustomView = view;
        int visibility = view == null ? VISIBLE : GONE;
        mImage.setVisibility(visibility);
        titleView.setVisibility(visibility);
        // The subtitle keeps its own rule: it comes back only when it has text, the same as in
        // setSubtitle.
        mSubtitle.setVisibility(view == null && !TextUtils.isEmpty(mSubtitle.getText()) ? VISIBLE : GONE);
        mContent.setVisibility(visibility);
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Index 0 puts the custom view first, above the hidden parts and ahead of the
            // accessory and footer.
            addView(view, 0);
        }
    }

    @Override
    public void setHeaderListener(HeaderListener listener) {
        mListener = listener;
    }

    @Override
    public void setHeaderColor(int color) {
        setBackgroundColor(color);
    }
}
