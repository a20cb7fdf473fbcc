/*
 * A single-line text view that scrolls its text sideways when it overflows, with helpers that set
 * the text and its color in one call.
 */
package com.spotify.mobile.android.spotlets.player.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line text that scrolls (marquee) when it does not fit; text and color are set together.
 */
public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        // TextView runs a marquee only on a selected or focused view, so selecting it here starts
        // scrolling without focus.
        setSelected(true);
    }

    public final void setTextWithColor(CharSequence text, int color) {
        setText(text);
        setTextColor(color);
    }

    public final void setTextWithColor(CharSequence text, ColorStateList colors) {
        setText(text);
        setTextColor(colors);
    }
}
