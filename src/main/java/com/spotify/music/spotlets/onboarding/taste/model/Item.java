/*
 * Holds one picker item as immutable strings, made either from JSON through the annotated
 * constructor or from a Parcel through CREATOR. writeToParcel and createFromParcel must agree on
 * field order. Equality and hashing go by the uri alone.
 */
package com.spotify.music.spotlets.onboarding.taste.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * One item of the taste picker (an artist the user can pick): its uri, name and image. Picked items
 * travel to the swipe screen in its arguments, hence Parcelable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Item implements JacksonModel, Parcelable {
    /**
     * The field annotations give the JSON names used when the item is written out.
     */
    @JsonProperty("uri")
    private final String uri;
    @JsonProperty("name")
    private final String name;
    @JsonProperty("image")
    private final String image;

    @JsonCreator
    public Item(@JsonProperty("uri") String uri, @JsonProperty("name") String name, @JsonProperty("image") String image) {
        this.uri = uri;
        this.name = name;
        this.image = image;
    }

    public String uri() {
        return uri;
    }

    public String name() {
        return name;
    }

    public String image() {
        return image;
    }

    @Override
    public boolean equals(Object o) {
        // Two items with the same uri are equal even if their names or images differ.
        return o instanceof Item && uri != null && uri.equals(((Item) o).uri);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: items with equal uris hash alike.
        return uri == null ? 0 : uri.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is uri, name, image; createFromParcel must read them back in exactly
        // this order.
        dest.writeString(uri);
        dest.writeString(name);
        dest.writeString(image);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads line up with the three
            // writes.
            return new Item(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
