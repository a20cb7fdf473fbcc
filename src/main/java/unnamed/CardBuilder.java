package unnamed;

import com.spotify.mobile.android.porcelain.item.PorcelainCardItem;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseCardItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonText;

/**
 * Builds a card: its text lines and text style, image, link, long-press (secondary) link, what it
 * plays and its metrics info. A primary card is a large card (view type 4), any other a regular
 * card (view type 2).
 */
public final class CardBuilder {
    /** The view types of the two kinds of card. */
    static final int TYPE_CARD = 2;
    static final int TYPE_PRIMARY_CARD = 4;

    public String id;
    public boolean primary;
    public PorcelainCardItem.TextStyle textStyle = PorcelainCardItem.TextStyle.DEFAULT;
    public PorcelainJsonText texts;
    public PorcelainJsonImage image;
    public PorcelainJsonNavigationLink link;
    public PorcelainJsonNavigationLink longClickLink;
    public PorcelainJsonPlayable action;
    public PorcelainJsonMetricsData metricsData;

    public CardBuilder text(TextListBuilder lines) {
        return setTexts(lines.build());
    }

    public CardBuilder setTexts(PorcelainJsonText texts) {
        this.texts = texts;
        return this;
    }

    public CardBuilder image(PorcelainJsonImage image) {
        this.image = image;
        return this;
    }

    public CardBuilder link(LinkBuilder link) {
        this.link = link == null ? null : link.build();
        return this;
    }

    public CardBuilder secondaryLink(LinkBuilder link) {
        this.longClickLink = link == null ? null : link.build();
        return this;
    }

    public PorcelainJsonBaseCardItem<?, ?> build() {
        return new PorcelainJsonBaseCardItem<Object, Object>(id, metricsData, primary ? TYPE_PRIMARY_CARD : TYPE_CARD,
                texts, textStyle, image, link, longClickLink, action);
    }
}
