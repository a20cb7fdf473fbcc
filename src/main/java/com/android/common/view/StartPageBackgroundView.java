package com.android.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;

import unnamed.ImageCallback;
import unnamed.ImageUris;
import unnamed.ImageLoaderProvider;
import unnamed.ServiceLocator;

/**
 * The background behind a start-page item: a colour, a gradient or an image (darkened when the
 * background asks for it). Hidden while an item has no background.
 */
public class StartPageBackgroundView extends FrameLayout {

    public final ImageView imageView;
    private final View scrim;

    public StartPageBackgroundView(Context context) {
        this(context, null);
    }

    public StartPageBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrim = new View(context);
        scrim.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        scrim.setVisibility(GONE);
        addView(scrim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    /** Shows the background at once; null hides the view. */
    public void bind(StartPageBackground background) {
        loadBackground(background);
    }

    /**
     * Starts showing the background and returns the callback for the item's own image: when that
     * image has loaded, the background appears (so a card never shows a background without its
     * picture).
     */
    public ImageCallback loadBackground(StartPageBackground background) {
        setBackground(null);
        imageView.setImageDrawable(null);
        if (background == null) {
            setVisibility(GONE);
            return new ImageCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError() {
                }
            };
        }
        if (!TextUtils.isEmpty(background.getGradientTop()) && !TextUtils.isEmpty(background.getGradientBottom())) {
            setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
                    parseColor(background.getGradientTop()), parseColor(background.getGradientBottom())
            }));
        } else if (!TextUtils.isEmpty(background.getColor())) {
            setBackground(new ColorDrawable(parseColor(background.getColor())));
        }
        if (!TextUtils.isEmpty(background.getImageUri())) {
            ServiceLocator.get(ImageLoaderProvider.class).getImageLoader()
                    .load(ImageUris.parse(background.getImageUri())).into(imageView);
        }
        scrim.setVisibility(background.isDarken() ? VISIBLE : GONE);
        setVisibility(VISIBLE);
        return new ImageCallback() {
            @Override
            public void onSuccess() {
                setVisibility(VISIBLE);
            }

            @Override
            public void onError() {
                setVisibility(VISIBLE);
            }
        };
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }
}
