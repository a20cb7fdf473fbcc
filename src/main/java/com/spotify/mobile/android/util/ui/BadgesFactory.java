package com.spotify.mobile.android.util.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.spotify.paste.graphics.drawable.BadgedDrawable;

/** Puts count badges on toolbar icons (for example the unseen notifications on the bell). */
public class BadgesFactory {

    /** The size of a badge drawn on an image: a small, b medium, c large. */
    public enum BadgeSize {
        a,
        b,
        c
    }

    /** Counts above this show as "99+". */
    static final int MAX_SHOWN = 99;

    public static Drawable createBadgedDrawable(Context context, Drawable icon, int count,
                                                BadgedDrawable.BadgePosition position, int badgeColor, int textColor,
                                                int textSize, int offset, int padding) {
        return new BadgedDrawable(icon, badgeText(count), position, badgeColor, textColor, textSize, offset, padding);
    }

    static String badgeText(int count) {
        return count > MAX_SHOWN ? MAX_SHOWN + "+" : String.valueOf(count);
    }
}
