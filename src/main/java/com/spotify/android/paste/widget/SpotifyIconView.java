/*
 * Shows one icon by keeping a single icon drawable as the image and swapping the icon inside it. A
 * color state list set on that drawable follows this view's drawable state.
 */
package com.spotify.android.paste.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.graphics.SpotifyIconV2;

import unnamed.SpotifyIconDrawable;

/** An image view that shows one icon of the icon set, tinted by a color state list. */
public class SpotifyIconView extends ImageView {
    public final SpotifyIconDrawable iconDrawable;

    public SpotifyIconView(Context context) {
        this(context, null);
    }

    public SpotifyIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts on the placeholder icon, so the view has a drawable before setIcon is called.
        iconDrawable = new SpotifyIconDrawable(context, SpotifyIconV2.PLACEHOLDER);
        setImageDrawable(iconDrawable);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    public void setIcon(SpotifyIconV2 icon) {
        iconDrawable.setIcon(icon);
        invalidate();
    }

    public void setIcon(SpotifyIcon icon) {
        setIcon(icon.mIconV2);
    }

    public void setColorStateList(ColorStateList colors) {
        iconDrawable.setColorStateList(colors);
        // Makes drawableStateChanged run now, so the new colors take the current state at once.
        refreshDrawableState();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The null check covers calls made while the ImageView constructor runs, before
        // iconDrawable is assigned.
        if (iconDrawable != null && iconDrawable.isStateful()) {
            iconDrawable.setState(getDrawableState());
        }
    }
}
