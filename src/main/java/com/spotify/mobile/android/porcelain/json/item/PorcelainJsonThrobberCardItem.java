/*
 * A card that carries only the spinner view type. Both constructors pass the base card the fixed
 * TYPE_THROBBER and null for every other field except the id. Like the other items, it is
 * parcelled as JSON through JsonParcels.
 */
package com.spotify.mobile.android.porcelain.json.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import unnamed.JsonParcels;

/** A card that stands for cards still loading: it shows a spinner. */
public class PorcelainJsonThrobberCardItem extends PorcelainJsonBaseCardItem<PorcelainJsonThrobberCardItem, PorcelainJsonThrobberCardItem> {
    /** The view type of the spinner card. */
    public static final int TYPE_THROBBER = 13;

    public static final Parcelable.Creator<PorcelainJsonThrobberCardItem> CREATOR = new Parcelable.Creator<PorcelainJsonThrobberCardItem>() {
        @Override
        public PorcelainJsonThrobberCardItem createFromParcel(Parcel in) {
            return JsonParcels.read(in);
        }

        @Override
        public PorcelainJsonThrobberCardItem[] newArray(int size) {
            return new PorcelainJsonThrobberCardItem[size];
        }
    };

    public PorcelainJsonThrobberCardItem() {
        // The no-argument form gives the card a null id.
        this(null);
    }

    @JsonCreator
    public PorcelainJsonThrobberCardItem(@JsonProperty("id") String id) {
        super(id, null, TYPE_THROBBER, null, null, null, null, null, null);
    }
}
