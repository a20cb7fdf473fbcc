package com.spotify.mobile.android.porcelain.item;

import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard.Settings.TextLayout;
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
        DEFAULT(TextLayout.DEFAULT),
        ALTERNATIVE(TextLayout.ALTERNATIVE),
        BASIC(TextLayout.BASIC),
        NORMAL(TextLayout.a),
        EXTENDED(TextLayout.b),
        COMPACT(TextLayout.c);


        /** The same text layout as the hubs card setting. */
        public final TextLayout mHubsMapping;

        TextStyle(TextLayout hubsMapping) {
            this.mHubsMapping = hubsMapping;
        }
    }

    PorcelainText getText();

    TextStyle getTextStyle();

    PorcelainImage getImage();

    PorcelainNavigationLink getLink();

    PorcelainNavigationLink getLongClickLink();

    RequestInfo getPlayable();

    /** A disabled card is drawn dimmed; cards are enabled unless they say otherwise. */
    default boolean isEnabled() {
        return true;
    }
}
