/*
 * Builds a card in code: a vertical content column holding a square image over a title of at most
 * two lines, plus a translucent overlay that covers the card and is hidden until
 * setHighlighted(true). Sizes are given in dp and turned into pixels for the device.
 */
package com.spotify.music.spotlets.nft.gravity.ui.components.cards;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A free-tier card: a square image with a title under it and a highlight frame around both. */
public class NftCardView extends FrameLayout {

    final LinearLayout content;
    final ImageView imageView;
    final TextView titleView;
    final View highlight;

    public NftCardView(Context context) {
        super(context);
        // The image is 140dp square and the title row shares that width, so the card is as wide as
        // its image.
        int size = dp(140);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        content.addView(imageView, new LinearLayout.LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setMaxLines(2);
        content.addView(titleView, new LinearLayout.LayoutParams(size, LayoutParams.WRAP_CONTENT));
        highlight = new View(context);
        // The alpha of 0x40 out of 0xff leaves the overlay mostly see-through over the content.
        highlight.setBackgroundColor(Color.argb(0x40, 0x1d, 0xb9, 0x54));
        highlight.setVisibility(GONE);
        // The overlay is added after the content, so it draws on top and, with MATCH_PARENT, spans
        // the whole card.
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(highlight, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int padding = dp(8);
        // 8dp on every side around both children.
        setPadding(padding, padding, padding, padding);
    }

    private int dp(float value) {
        // Converts dp to whole pixels; at a density of 2, dp(140) gives 280 and dp(8) gives 16.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public View getContentView() {
        return content;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setHighlighted(boolean highlighted) {
        highlight.setVisibility(highlighted ? VISIBLE : GONE);
    }

    /**
     * Reads the overlay's visibility, so it reflects the latest setHighlighted call.
     */
    public boolean isHighlighted() {
        return highlight.getVisibility() == VISIBLE;
    }
}
