package com.spotify.mobile.android.porcelain.collection;

import unnamed.Card2;

/**
 * A collection shown as one row that scrolls sideways. Its size decides the card size and
 * spacing of the row.
 */
public interface PorcelainCarouselCollection<S> extends PorcelainCollection<S>, Card2 {

    /** Card sizes of a carousel row: compact rows have no top padding, small ones fit more cards. */
    enum Size {
        NORMAL(false, false),
        SMALL(false, true),
        COMPACT(true, false),
        EXTENDED(false, false);


        public final boolean compact;
        public final boolean small;

        Size(boolean compact, boolean small) {
            this.compact = compact;
            this.small = small;
        }
    }

    /** How the row's background is drawn behind the cards. */
    enum BackgroundStyle {
        NONE,
        COLOR,
        IMAGE
    }

    Size getSize();

    /** The title shown above the row; none by default. */
    default CharSequence getTitle() {
        return null;
    }

    /** The URI of the row's background image; none by default. */
    default String getBackground() {
        return null;
    }
}
