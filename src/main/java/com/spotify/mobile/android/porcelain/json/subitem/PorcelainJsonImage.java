/*
 * Holds an item's image as read from JSON or from a Parcel: a uri, an optional placeholder icon
 * and a shape. Jackson builds it through the static create factory, and the CREATOR rebuilds it
 * from the three strings that writeToParcel writes. Both paths end in the same constructor, so the
 * SQUARE default for a missing shape holds either way.
 */
package com.spotify.mobile.android.porcelain.json.subitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;
import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;

/** An item's image as the page's JSON gives it ("image"): uri, placeholder icon and shape. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PorcelainJsonImage implements PorcelainImage, Parcelable, JacksonModel {
    public static final Parcelable.Creator<PorcelainJsonImage> CREATOR = new Parcelable.Creator<PorcelainJsonImage>() {
        @Override
        public PorcelainJsonImage createFromParcel(Parcel in) {
            String uri = in.readString();
            String placeholder = in.readString();
            String shape = in.readString();
            // Enums cross the parcel by name and come back through valueOf. A null string means no
            // placeholder, and a null shape is turned into SQUARE by the constructor.
            return new PorcelainJsonImage(uri, placeholder == null ? null : PorcelainIcon.valueOf(placeholder),
                    shape == null ? null : Shape.valueOf(shape));
        }

        @Override
        public PorcelainJsonImage[] newArray(int size) {
            return new PorcelainJsonImage[size];
        }
    };

    private final String uri;
    private final PorcelainIcon placeholder;
    private final Shape shape;

    public PorcelainJsonImage(String uri, PorcelainIcon placeholder, Shape shape) {
        this.uri = uri;
        this.placeholder = placeholder;
        // Because shape is never null after this, writeToParcel can call shape.name() without a
        // check, while placeholder may stay null.
        this.shape = shape == null ? Shape.SQUARE : shape;
    }

    @JsonCreator
    public static PorcelainJsonImage create(@JsonProperty("uri") String uri,
                                            @JsonProperty("placeholder") PorcelainIcon placeholder,
                                            @JsonProperty("shape") Shape shape) {
        return new PorcelainJsonImage(uri, placeholder, shape);
    }

    @Override
    @JsonProperty("uri")
    public String getUri() {
        return uri;
    }

    @Override
    @JsonProperty("placeholder")
    public PorcelainIcon getPlaceholder() {
        return placeholder;
    }

    @Override
    @JsonProperty("shape")
    public Shape getShape() {
        return shape;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes must stay in the order uri, placeholder, shape, because createFromParcel
        // reads them in that order.
        dest.writeString(uri);
        // Since placeholder is optional, it is written as a null string, which createFromParcel
        // maps back to null.
        dest.writeString(placeholder == null ? null : placeholder.name());
        dest.writeString(shape.name());
    }
}
