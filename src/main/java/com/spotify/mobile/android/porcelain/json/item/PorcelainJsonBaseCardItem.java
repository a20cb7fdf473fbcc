/*
 * Models a card that Jackson builds through the annotated constructor and writes back under the
 * same property names. Only the text style gets a default; text, image, links and playable may
 * each be null, and getTitle, getSubtitle and getInfo guard against a missing text or image.
 * toHubsEquivalent chooses the card conversion or the inherited one from the view type, and
 * getInfo exposes the type, the first two text lines and the image URI as a Card2Info.
 */
package com.spotify.mobile.android.porcelain.json.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.porcelain.item.PorcelainCardItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonText;

import unnamed.Card2Info;
import unnamed.JsonParcels;

/**
 * A card of a porcelain page: a view type, text lines, an image, a link, a long-press link and a
 * playable, each optional.
 */
public class PorcelainJsonBaseCardItem<S, T> extends PorcelainJsonBaseItem implements PorcelainCardItem {
    /**
     * Rebuilds a card through JsonParcels.read.
     */
    public static final Parcelable.Creator<PorcelainJsonBaseCardItem<?, ?>> CREATOR = new Parcelable.Creator<PorcelainJsonBaseCardItem<?, ?>>() {
        @Override
        public PorcelainJsonBaseCardItem<?, ?> createFromParcel(Parcel in) {
            return JsonParcels.read(in);
        }

        @Override
        public PorcelainJsonBaseCardItem<?, ?>[] newArray(int size) {
            return new PorcelainJsonBaseCardItem<?, ?>[size];
        }
    };

    /**
     * Under Jackson's defaults, a JSON card without "type" reaches the constructor's primitive int
     * as 0, which lies outside the card range 2 to 9.
     */
    private final int type;
    private final PorcelainJsonText text;
    private final TextStyle textStyle;
    private final PorcelainJsonImage image;
    private final PorcelainJsonNavigationLink link;
    private final PorcelainJsonNavigationLink longClickLink;
    private final PorcelainJsonPlayable playable;

    @JsonCreator
    public PorcelainJsonBaseCardItem(@JsonProperty("id") String id,
                                 @JsonProperty("metrics") PorcelainJsonMetricsData metrics,
                                 @JsonProperty("type") int type,
                                 @JsonProperty("text") PorcelainJsonText text,
                                 @JsonProperty("textStyle") TextStyle textStyle,
                                 @JsonProperty("image") PorcelainJsonImage image,
                                 @JsonProperty("link") PorcelainJsonNavigationLink link,
                                 @JsonProperty("longClickLink") PorcelainJsonNavigationLink longClickLink,
                                 @JsonProperty("playable") PorcelainJsonPlayable playable) {
        super(id, metrics);
        this.type = type;
        this.text = text;
        // Absent gives DEFAULT, so getTextStyle never returns null and a card written back carries
        // an explicit "textStyle".
        this.textStyle = textStyle == null ? TextStyle.DEFAULT : textStyle;
        this.image = image;
        this.link = link;
        this.longClickLink = longClickLink;
        this.playable = playable;
    }

    @Override
    @JsonProperty("type")
    public int getType() {
        return type;
    }

    /** Cards of the card types (2 to 9) become the hubs card of their type; other items keep the plain model. */
    @Override
    public unnamed.HubsComponentModel toHubsEquivalent() {
        // Both ends are included: types 2 and 9 convert as cards, while 1 or 10 fall back to the
        // inherited conversion.
        if (type >= 2 && type <= 9) {
            return unnamed.HubsPageConverter.cardToComponentModel(this);
        }
        return super.toHubsEquivalent();
    }

    @Override
    @JsonProperty("text")
    public PorcelainJsonText getText() {
        return text;
    }

    @Override
    @JsonProperty("textStyle")
    public TextStyle getTextStyle() {
        return textStyle;
    }

    @Override
    @JsonProperty("image")
    public PorcelainJsonImage getImage() {
        return image;
    }

    @Override
    @JsonProperty("link")
    public PorcelainJsonNavigationLink getLink() {
        return link;
    }

    @Override
    @JsonProperty("longClickLink")
    public PorcelainJsonNavigationLink getLongClickLink() {
        return longClickLink;
    }

    @Override
    @JsonProperty("playable")
    public PorcelainJsonPlayable getPlayable() {
        return playable;
    }

    /** The first text line. */
    @JsonIgnore
    public String getTitle() {
        // Null when the card has no text; otherwise the first line as PorcelainJsonText returns
        // it.
        return text == null ? null : text.getLineText(0);
    }

    /** The second text line. */
    @JsonIgnore
    public String getSubtitle() {
        // Index 1, so a card with a one-line text gets whatever getLineText returns for a missing
        // line.
        return text == null ? null : text.getLineText(1);
    }

    @Override
    @JsonIgnore
    public Card2Info getInfo() {
        // A new object on each call that reads this card's final fields, so its values never
        // change over its life.
        return new Card2Info() {
            @Override
            public int getType() {
                return type;
            }

            @Override
            public String getTitle() {
                // Qualified with the outer class; an unqualified getTitle() here would call this
                // anonymous class's own method and recurse without end.
                return PorcelainJsonBaseCardItem.this.getTitle();
            }

            @Override
            public String getSubtitle() {
                return PorcelainJsonBaseCardItem.this.getSubtitle();
            }

            @Override
            public String getImageUri() {
                // Null when the card has no image.
                return image == null ? null : image.getUri();
            }
        };
    }
}
