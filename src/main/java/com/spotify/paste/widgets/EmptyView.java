package com.spotify.paste.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The view shown when a page has nothing to show: an image, a title, a subtitle and a container
 * for buttons, in a centered column. Title and subtitle are hidden while empty.
 */
public class EmptyView extends LinearLayout {

    /** Holds the single view (usually a column of buttons) placed below the texts. */
    public static final class ButtonContainer extends FrameLayout {
        public ButtonContainer(Context context) {
            super(context);
        }

        /** Replaces the content with the view; null empties the container. */
        public void setView(View view) {
            removeAllViews();
            if (view != null) {
                addView(view);
            }
        }
    }

    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ButtonContainer buttonContainer;

    /** The alpha the header actions last asked for (0-255); stored only. */
    public int alpha = 255;
    /** The image scale the header actions use, and whether scaling is on. */
    public float scale = 1.0f;
    public boolean scaleEnabled = true;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(24);
        setPadding(padding, padding, padding, padding);

        imageView = new ImageView(context);
        imageView.setVisibility(GONE);
        int imageSize = dp(96);
        LayoutParams imageParams = new LayoutParams(imageSize, imageSize);
        imageParams.bottomMargin = dp(16);
        addView(imageView, imageParams);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        subtitleView = new TextView(context);
        subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subtitleView.setVisibility(GONE);
        LayoutParams subtitleParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subtitleParams.topMargin = dp(8);
        addView(subtitleView, subtitleParams);

        buttonContainer = new ButtonContainer(context);
        LayoutParams buttonParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(24);
        addView(buttonContainer, buttonParams);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(CharSequence title) {
        setText(titleView, title);
    }

    public void setSubtitle(CharSequence subtitle) {
        setText(subtitleView, subtitle);
    }

    /** Shows the drawable above the texts; null hides the image. */
    public void setImage(Drawable drawable) {
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
