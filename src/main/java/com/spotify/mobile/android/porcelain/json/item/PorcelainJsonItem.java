/*
 * Base of the porcelain items read from page JSON. Jackson picks the concrete class from the
 * "item" property using the names in the subtypes list, and uses PorcelainJsonBaseCardItem when an
 * item has no "item" property. Subclasses supply getType and may override getPlayable;
 * getPlayables, getInfo and toHubsEquivalent are built on those and on the id. Parcelling writes
 * the whole item as JSON through JsonParcels, and each subclass's CREATOR reads it back.
 */
package com.spotify.mobile.android.porcelain.json.item;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.Collections;

import unnamed.Card2;
import unnamed.Card2Info;
import unnamed.HubsComponentModel;
import unnamed.JsonParcels;
import unnamed.RequestInfo;

/**
 * An item of a porcelain page as the page's JSON gives it. The "item" property names the kind
 * of item (see the subtypes); the numeric "type" is the view type its holder is made for. An item
 * is parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "item", defaultImpl = PorcelainJsonBaseCardItem.class)
@JsonSubTypes({
        // Each name is the "item" value that selects the class next to it, so a new kind of item
        // needs its name and class added here before Jackson can resolve it.
        @JsonSubTypes.Type(value = PorcelainJsonBaseCardItem.class, name = "card"),
        @JsonSubTypes.Type(value = PorcelainJsonCellItem.class, name = "cell"),
        @JsonSubTypes.Type(value = PorcelainJsonHeaderItem.class, name = "header"),
        @JsonSubTypes.Type(value = com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonCarouselCollection.class, name = "carousel"),
        @JsonSubTypes.Type(value = unnamed.BannerCardItem.class, name = "billboard"),
        @JsonSubTypes.Type(value = PorcelainJsonThrobberCardItem.class, name = "throbber"),
        @JsonSubTypes.Type(value = com.spotify.mobile.android.spotlets.startpage.porcelain.item.FeaturedItem.class, name = "start-page:featured"),
        @JsonSubTypes.Type(value = com.spotify.mobile.android.spotlets.startpage.porcelain.item.NotificationItem.class, name = "start-page:notification"),
        @JsonSubTypes.Type(value = com.spotify.mobile.android.spotlets.startpage.porcelain.item.FeedEndItem.class, name = "start-page:feed-end"),
        @JsonSubTypes.Type(value = com.spotify.mobile.android.spotlets.startpage.porcelain.item.FeedItem.class, name = "start-page:feed"),
        @JsonSubTypes.Type(value = com.spotify.mobile.android.spotlets.startpage.porcelain.item.DenseCardItem.class, name = "start-page:dense-card"),
        @JsonSubTypes.Type(value = com.spotify.mobile.android.spotlets.startpage.porcelain.item.DenseFeaturedCarouselItem.class, name = "start-page:dense-featured-carousel")
})
public abstract class PorcelainJsonItem implements Card2, JacksonModel {
    // The id is stored as given, with no null check here, and it is the only field
    // toHubsEquivalent copies.
    private final String id;

    protected PorcelainJsonItem(String id) {
        this.id = id;
    }

    @Override
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    /** What the item plays, or null. */
    public RequestInfo getPlayable() {
        // This default suits items that play nothing. Subclasses that play something override it,
        // and getPlayables is built on it.
        return null;
    }

    @Override
    public Iterable<RequestInfo> getPlayables() {
        // getPlayable is called once, so both forms agree. A null playable gives an empty list,
        // and a non-null one gives a list of exactly one element.
        RequestInfo playable = getPlayable();
        return playable == null ? Collections.<RequestInfo>emptyList() : Collections.singletonList(playable);
    }

    @Override
    public Card2Info getInfo() {
        // Only the view type is live: it calls the enclosing item's getType on each call, so a
        // subclass's type shows through. Title, subtitle and image uri are null unless a subclass
        // overrides getInfo.
        return new Card2Info() {
            @Override
            public int getType() {
                return PorcelainJsonItem.this.getType();
            }

            @Override
            public String getTitle() {
                return null;
            }

            @Override
            public String getSubtitle() {
                return null;
            }

            @Override
            public String getImageUri() {
                return null;
            }
        };
    }

    @Override
    public HubsComponentModel toHubsEquivalent() {
        // Only the id carries over into the hubs model; every other field of the item is dropped.
        return com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel.builder().setId(id).build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The item goes into the parcel as JSON, so a subclass needs no writeToParcel of its own,
        // provided its Jackson annotations cover every field it must keep.
        JsonParcels.write(dest, this);
    }
}
