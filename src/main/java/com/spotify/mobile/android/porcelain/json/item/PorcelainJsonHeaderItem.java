/*
 * Models a section header read from page JSON. Jackson builds it through the annotated
 * constructor, which passes id and metrics to the base item and keeps the title, and getType
 * reports the view type of PorcelainType.HEADER. The CREATOR gives reading to JsonParcels.read,
 * which pairs with the JsonParcels.write that the base item's writeToParcel uses, so the header
 * crosses a Parcel as its JSON form.
 */
package com.spotify.mobile.android.porcelain.json.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.spotify.mobile.android.porcelain.holder.PorcelainType;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;

import unnamed.JsonParcels;

/** A section header of a porcelain list: one title line above the rows of its section. */
@JsonTypeName("header")
public class PorcelainJsonHeaderItem extends PorcelainJsonBaseItem {
    public static final Parcelable.Creator<PorcelainJsonHeaderItem> CREATOR = new Parcelable.Creator<PorcelainJsonHeaderItem>() {
        @Override
        public PorcelainJsonHeaderItem createFromParcel(Parcel in) {
            return JsonParcels.read(in);
        }

        @Override
        public PorcelainJsonHeaderItem[] newArray(int size) {
            return new PorcelainJsonHeaderItem[size];
        }
    };

    private final String title;

    @JsonCreator
    public PorcelainJsonHeaderItem(@JsonProperty("id") String id,
                                   @JsonProperty("metrics") PorcelainJsonMetricsData metrics,
                                   @JsonProperty("title") String title) {
        super(id, metrics);
        // A missing title becomes the empty string, so getTitle never returns null and callers can
        // draw it without a check.
        this.title = title == null ? "" : title;
    }

    @Override
    public int getType() {
        return PorcelainType.HEADER.viewType;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }
}
