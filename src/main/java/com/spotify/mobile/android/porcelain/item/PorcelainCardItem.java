package com.spotify.mobile.android.porcelain.item;

import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText;

import unnamed.Card2;
import unnamed.RequestInfo;

/** A card: an image with text lines, a link to follow, something to play and a long-press link. */
public interface PorcelainCardItem extends Card2 {

    /**
     * How the card lays out its text lines. Card holders of the two generations read the names in
     * pairs: DEFAULT or NORMAL (two lines), ALTERNATIVE or EXTENDED (a longer title), BASIC or
     * COMPACT (one line).
     */
    enum TextStyle {
        DEFAULT,
        ALTERNATIVE,
        BASIC,
        NORMAL,
        EXTENDED,
        COMPACT;

        /** The names the page data uses. */
        public static final TextStyle a = DEFAULT;
        public static final TextStyle b = ALTERNATIVE;
        public static final TextStyle c = BASIC;
    }

    PorcelainText getText();

    TextStyle getTextStyle();

    PorcelainImage getImage();

    PorcelainNavigationLink getLink();

    PorcelainNavigationLink getLongClickLink();

    RequestInfo getPlayable();
}
