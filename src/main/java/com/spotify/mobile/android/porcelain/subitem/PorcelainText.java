package com.spotify.mobile.android.porcelain.subitem;

import unnamed.TextLine;

/** The text of a porcelain item: one or more lines, each in a font and a format. */
public interface PorcelainText {

    /** Text sizes and emphases of a line. */
    enum Font {
        DEFAULT,
        PRIMARY,
        SECONDARY,
        TERTIARY,
        SMALL,
        MEDIUM,
        LARGE,
        ACCESSORY,
        METADATA
    }

    /** How a line's text is written: plain (DEFAULT, PLAIN, {@code a}) or as HTML. */
    enum Format {
        DEFAULT,
        PLAIN,
        a,
        HTML
    }

    int getLineCount();

    TextLine getLine(int index);
}
