package com.spotify.android.glue.components.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

import unnamed.SpotifyIconDrawable;

/** Draws an icon in place of the text it spans, as large as the text, aligned to it. */
public class SpotifyIconSpan extends ReplacementSpan {

    /** Where the icon sits on the line: on the baseline, or centred on the text. */
    public enum Alignment {
        BASELINE,
        CENTER
    }

    private final SpotifyIconDrawable mIcon;
    private final Alignment mAlignment;

    public SpotifyIconSpan(SpotifyIconDrawable icon, Alignment alignment) {
        this.mIcon = icon;
        this.mAlignment = alignment;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int size = Math.round(paint.getTextSize());
        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int size = Math.round(paint.getTextSize());
        int iconTop = mAlignment == Alignment.CENTER ? top + (bottom - top - size) / 2 : y - size;
        mIcon.setBounds(new Rect(Math.round(x), iconTop, Math.round(x) + size, iconTop + size));
        mIcon.setColor(paint.getColor());
        mIcon.draw(canvas);
    }
}
