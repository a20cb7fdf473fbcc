package com.spotify.android.glue.patterns.header.backgrounds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The background of a glue header: a color, an image over it and, by visual style, a gradient
 * that fades the image into the page ({@code a}: gradient, {@code c}: image with a dark scrim,
 * PLAIN: color only).
 */
public class HeaderGenericBackground extends FrameLayout {

    public enum VisualStyle {
        PLAIN,
        a,
        c
    }

    private final ImageView mImage;
    private final GradientDrawable mScrim;
    private final VisualStyle mStyle;

    public HeaderGenericBackground(Context context, VisualStyle style) {
        super(context);
        this.mStyle = style == null ? VisualStyle.c : style;
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScrim = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.TRANSPARENT, Color.BLACK});
        if (mStyle != VisualStyle.PLAIN) {
            setForeground(mScrim);
        }
        mImage.setVisibility(mStyle == VisualStyle.PLAIN ? GONE : VISIBLE);
    }

    public VisualStyle getVisualStyle() {
        return mStyle;
    }

    public ImageView getImageView() {
        return mImage;
    }

    /** The color behind the image; the gradient fades into it. */
    public void setColor(int color) {
        setBackgroundColor(color);
        if (mStyle == VisualStyle.a) {
            mScrim.setColors(new int[]{Color.TRANSPARENT, color});
        }
    }
}
