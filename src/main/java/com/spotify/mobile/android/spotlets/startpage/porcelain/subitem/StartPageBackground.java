/*
 * Holds a start-page item's background as six immutable values that arrive two ways: Jackson
 * builds it from JSON through the @JsonCreator constructor, ignoring unknown keys, and Android
 * rebuilds it from a Parcel through CREATOR. writeToParcel and createFromParcel must keep the same
 * order, four strings then two ints, or values land in the wrong fields.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.subitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * The background of a start-page item: an image, a plain colour, or a gradient from a top to a
 * bottom colour (colours as "#rrggbb"), optionally blurred and darkened so texts stay readable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class StartPageBackground implements Parcelable, JacksonModel {

    public static final Parcelable.Creator<StartPageBackground> CREATOR = new Parcelable.Creator<StartPageBackground>() {
        @Override
        public StartPageBackground createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four strings are read in the order
            // writeToParcel wrote them and match imageUri, color, gradientTop and gradientBottom;
            // any non-zero int reads back as true.
            return new StartPageBackground(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public StartPageBackground[] newArray(int size) {
            return new StartPageBackground[size];
        }
    };

    private final String imageUri;
    private final String color;
    private final String gradientTop;
    private final String gradientBottom;
    private final boolean blur;
    private final boolean darken;

    /**
     * blur and darken are primitive booleans, so with Jackson's default settings a JSON object
     * that omits them gives false.
     */
    @JsonCreator
    public StartPageBackground(@JsonProperty("imageUri") String imageUri,
                               @JsonProperty("color") String color,
                               @JsonProperty("gradientTop") String gradientTop,
                               @JsonProperty("gradientBottom") String gradientBottom,
                               @JsonProperty("blur") boolean blur,
                               @JsonProperty("darken") boolean darken) {
        this.imageUri = imageUri;
        this.color = color;
        this.gradientTop = gradientTop;
        this.gradientBottom = gradientBottom;
        this.blur = blur;
        this.darken = darken;
    }

    public String getImageUri() {
        return imageUri;
    }

    /** Same as getImageUri(). */
    public String getUri() {
        return imageUri;
    }

    public String getColor() {
        return color;
    }

    public String getGradientTop() {
        return gradientTop;
    }

    public String getGradientBottom() {
        return gradientBottom;
    }

    public boolean isBlur() {
        return blur;
    }

    public boolean isDarken() {
        return darken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUri);
        dest.writeString(color);
        dest.writeString(gradientTop);
        dest.writeString(gradientBottom);
        // Booleans are written as ints, true as 1 and false as 0, matching the != 0 test on the
        // read side.
        dest.writeInt(blur ? 1 : 0);
        dest.writeInt(darken ? 1 : 0);
    }
}
