/*
 * Models a sideways-scrolling row of cards that Jackson builds through the static create factory,
 * which defaults the view type to TYPE_CAROUSEL. The public constructor copies the cards into a
 * list of its own, dropping nulls, and defaults size to NORMAL and background style to NONE. The
 * protected constructor instead keeps the caller's list itself, so subclasses can fill cards in
 * later. getItemCount, getItem and getPlayables all read whatever the list holds at call time, and
 * toHubsEquivalent hands the whole carousel to HubsPageConverter.
 */
package com.spotify.mobile.android.porcelain.json.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseItem;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonParcels;
import unnamed.RequestInfo;

/**
 * A row of cards that scrolls sideways, as the page's JSON gives it: its size, its cards, the URI
 * of the whole carousel, how its background is drawn and the URL of its background image.
 */
public class PorcelainJsonCarouselCollection extends PorcelainJsonBaseItem implements PorcelainCarouselCollection<PorcelainJsonCarouselCollection> {
    /**
     * Rebuilds a carousel through JsonParcels.read.
     */
    public static final Parcelable.Creator<PorcelainJsonCarouselCollection> CREATOR = new Parcelable.Creator<PorcelainJsonCarouselCollection>() {
        @Override
        public PorcelainJsonCarouselCollection createFromParcel(Parcel in) {
            return JsonParcels.read(in);
        }

        @Override
        public PorcelainJsonCarouselCollection[] newArray(int size) {
            return new PorcelainJsonCarouselCollection[size];
        }
    };

    /** The view type of a plain carousel row. */
    public static final int TYPE_CAROUSEL = 10;

    /**
     * The view type, 10 when the JSON gives none.
     */
    private final int type;
    private final Size size;
    /** The cards; subclasses that are filled in place change it. */
    protected final List<PorcelainJsonItem> items;
    private final String uri;
    private final BackgroundStyle backgroundStyle;
    private final String url;

    public PorcelainJsonCarouselCollection(String id, PorcelainJsonMetricsData metrics, int type, Size size,
                                           List<? extends PorcelainJsonItem> items, String uri,
                                           BackgroundStyle backgroundStyle, String url) {
        super(id, metrics);
        this.type = type;
        this.size = size == null ? Size.NORMAL : size;
        // A fresh list, so the caller's list is not shared; null cards are dropped, e.g. [a, null,
        // b] gives two cards with b at index 1.
        this.items = new ArrayList<PorcelainJsonItem>();
        if (items != null) {
            for (PorcelainJsonItem item : items) {
                if (item != null) {
                    this.items.add(item);
                }
            }
        }
        this.uri = uri;
        this.backgroundStyle = backgroundStyle == null ? BackgroundStyle.NONE : backgroundStyle;
        this.url = url;
    }

    /**
     * A carousel over the caller's live list: cards the caller adds to or removes from the list
     * later show in the carousel.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected PorcelainJsonCarouselCollection(String id, int type, Size size, List liveItems) {
        super(id, null);
        this.type = type;
        this.size = size == null ? Size.NORMAL : size;
        // The list is neither copied nor checked: the cast is unchecked, so the caller must put
        // only non-null PorcelainJsonItem elements in it, since getItem returns them as items and
        // getPlayables calls each one.
        this.items = (List<PorcelainJsonItem>) liveItems;
        // A live carousel has no URI, no background image and no background style; metrics were
        // passed as null above.
        this.uri = null;
        this.backgroundStyle = BackgroundStyle.NONE;
        this.url = null;
    }

    @JsonCreator
    public static PorcelainJsonCarouselCollection create(@JsonProperty("id") String id,
                                                         @JsonProperty("metrics") PorcelainJsonMetricsData metrics,
                                                         @JsonProperty("type") Integer type,
                                                         @JsonProperty("size") Size size,
                                                         @JsonProperty("items") List<PorcelainJsonItem> items,
                                                         @JsonProperty("uri") String uri,
                                                         @JsonProperty("backgroundStyle") BackgroundStyle backgroundStyle,
                                                         @JsonProperty("url") String url) {
        // A missing "type" becomes TYPE_CAROUSEL, so JSON without it yields getType() == 10, while
        // an explicit value such as 12 is kept.
        return new PorcelainJsonCarouselCollection(id, metrics, type == null ? TYPE_CAROUSEL : type, size, items, uri,
                backgroundStyle, url);
    }

    @Override
    @JsonProperty("type")
    public int getType() {
        return type;
    }

    @Override
    public unnamed.HubsComponentModel toHubsEquivalent() {
        // Conversion to a hubs model is left to HubsPageConverter, which receives the whole
        // carousel.
        return unnamed.HubsPageConverter.carouselToComponentModel(this);
    }

    @Override
    @JsonProperty("size")
    public Size getSize() {
        return size;
    }

    @JsonProperty("items")
    public List<PorcelainJsonItem> getItems() {
        return items;
    }

    @JsonProperty("uri")
    public String getUri() {
        return uri;
    }

    @JsonProperty("backgroundStyle")
    public BackgroundStyle getBackgroundStyle() {
        return backgroundStyle;
    }

    @JsonProperty("url")
    public String getUrl() {
        return url;
    }

    /** The background image is the one at url. */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String getBackground() {
        // Ignored for JSON so that the URL is written only once, under "url".
        return url;
    }

    @Override
    @JsonIgnore
    public int getItemCount() {
        // Computed from the list, so it is not written to JSON; for a live carousel it changes as
        // the caller's list changes.
        return items.size();
    }

    @Override
    public PorcelainJsonItem getItem(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getItemCount() - 1.
        return items.get(index);
    }

    @Override
    public Iterable<RequestInfo> getPlayables() {
        // Collects every card's playables in card order into a new list on each call, so the
        // result does not follow later changes to the cards.
        List<RequestInfo> playables = new ArrayList<RequestInfo>();
        for (PorcelainJsonItem item : items) {
            for (RequestInfo playable : item.getPlayables()) {
                playables.add(playable);
            }
        }
        return playables;
    }
}
