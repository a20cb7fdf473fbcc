/*
 * Builds the card in code as a vertical stack: a frame holding the cropped image with the icon
 * centred over it, then a one-line title. Callers set the title, icon and highlight after
 * construction, and can style the public views directly.
 */
package com.spotify.mobile.android.porcelain.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.paste.graphics.SpotifyIconV2;

import unnamed.SpotifyIconDrawable;

/**
 * A compact card: a square image with an optional icon in its middle, and one line of title
 * under it. A highlighted card is drawn activated.
 */
public class PorcelainCompactCardView extends LinearLayout {
    public final ImageView imageView;
    public final ImageView iconView;
    public final TextView titleView;

    public PorcelainCompactCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // FrameLayout draws later children on top, so the icon added second sits over the image.
        FrameLayout imageFrame = new FrameLayout(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageFrame.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        iconView = new ImageView(context);
        // Stays hidden until setIcon gets a non-null icon, so a card without one shows only the
        // image.
        iconView.setVisibility(GONE);
        imageFrame.addView(iconView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(imageFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Shows the icon over the image; null shows none. */
    public void setIcon(SpotifyIconV2 icon) {
        if (icon == null) {
            // Drops the old drawable as well as hiding the view.
            iconView.setImageDrawable(null);
            iconView.setVisibility(GONE);
        } else {
            // A new drawable is built from the card's context on each call.
            iconView.setImageDrawable(new SpotifyIconDrawable(getContext(), icon));
            iconView.setVisibility(VISIBLE);
        }
    }

    public void setHighlighted(boolean highlighted) {
        // On a ViewGroup, setActivated also sets the activated state on its children, so the image
        // and title can be styled by it.
        setActivated(highlighted);
    }
}
