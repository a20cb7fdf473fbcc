/*
 * Parses a dense featured carousel from JSON. It passes the shared featured fields up to
 * AbstractFeaturedCarouselItem with the dense-featured view type and keeps only the visible-card
 * count itself. Parcels are rebuilt through JsonParcels.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageLine;

import java.util.List;

import unnamed.JsonParcels;
import unnamed.R;

/**
 * A featured carousel of small dense cards. Its height fits the given number of visible cards, or
 * when none is given, the carousel size.
 */
public class DenseFeaturedCarouselItem extends AbstractFeaturedCarouselItem {
    public static final Parcelable.Creator<DenseFeaturedCarouselItem> CREATOR = new Parcelable.Creator<DenseFeaturedCarouselItem>() {
        @Override
        public DenseFeaturedCarouselItem createFromParcel(Parcel in) {
            // Delegates to JsonParcels.read and returns its result as this type.
            return JsonParcels.read(in);
        }

        @Override
        public DenseFeaturedCarouselItem[] newArray(int size) {
            return new DenseFeaturedCarouselItem[size];
        }
    };

    /**
     * Boxed, so a missing count stays null instead of being defaulted the way the header size is.
     * For example, 2.5 means two full cards and half of a third.
     */
    private final Float numberOfCards;

    @JsonCreator
    public DenseFeaturedCarouselItem(@JsonProperty("id") String id,
                                     @JsonProperty("metrics") PorcelainJsonMetricsData metrics,
                                     @JsonProperty("size") Size size,
                                     @JsonProperty("items") List<PorcelainJsonItem> items,
                                     @JsonProperty("background") StartPageBackground background,
                                     @JsonProperty("text") StartPageLine text,
                                     @JsonProperty("subtitle") StartPageLine subtitle,
                                     @JsonProperty("headerSize") HeaderSize headerSize,
                                     @JsonProperty("numberOfCards") Float numberOfCards) {
        // headerSize may be null at this point; the superclass turns null into MEDIUM. The view
        // type is always the dense-featured id.
        super(id, metrics, R.id.porcelain_type_dense_featured_carousel, size, items, background, text, subtitle, headerSize);
        this.numberOfCards = numberOfCards;
    }

    /** How many cards show at once (fractions show a part of the next card), or null. */
    @JsonProperty("numberOfCards")
    public Float getNumberOfCards() {
        return numberOfCards;
    }
}
