/*
 * Models a porcelain page that Jackson reads from and writes to JSON under the same property
 * names, with its tabs and header as nested types. Jackson builds the page through the static
 * create factory, which hands over to the public constructor. The constructor turns a null tab
 * list into an empty list and null extra data into MissingNode, so those two getters never return
 * null. For writing, getExtraData is ignored and the package-private getExtraDataOrNull supplies
 * "extra-data", so a page read back ends up in the same state. Parcelling both ways goes through
 * JsonParcels.
 */
package com.spotify.mobile.android.porcelain.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.porcelain.PorcelainPage;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DataSetPage;
import unnamed.JsonParcels;

/**
 * A porcelain page as a hub endpoint returns it: tabs ("spaces"), each with its items, an optional
 * header, title, identifier and extra data. It is parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PorcelainJsonPage implements PorcelainPage<PorcelainJsonPage>, Parcelable, JacksonModel {
    /**
     * Rebuilds a page through JsonParcels.read, the counterpart of the JsonParcels.write call in
     * writeToParcel, so the two must change together.
     */
    public static final Parcelable.Creator<PorcelainJsonPage> CREATOR = new Parcelable.Creator<PorcelainJsonPage>() {
        @Override
        public PorcelainJsonPage createFromParcel(Parcel in) {
            return JsonParcels.read(in);
        }

        @Override
        public PorcelainJsonPage[] newArray(int size) {
            // Required by Parcelable.Creator; the array's slots start as null.
            return new PorcelainJsonPage[size];
        }
    };

    /** One tab of the page: its content, title, id and the data set that follows it. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class JsonTab implements DataSetPage, JacksonModel {
        /**
         * Never null, because the constructor substitutes an empty space.
         */
        private final PorcelainJsonSpace space;
        private final String title;
        private final String id;
        private final String nextDataSet;

        @JsonCreator
        public JsonTab(@JsonProperty("space") PorcelainJsonSpace space,
                       @JsonProperty("title") String title,
                       @JsonProperty("id") String id,
                       @JsonProperty("next") String nextDataSet) {
            // A tab without "space" gets a space built from four nulls, which by
            // PorcelainJsonSpace's defaults has no views, no row adjusting, 0 max rows and missing
            // extra data, so callers can use getSpace() without a null check.
            this.space = space == null ? new PorcelainJsonSpace(null, null, null, null) : space;
            // Title, id and next data set are kept exactly as given and may each be null.
            this.title = title;
            this.id = id;
            this.nextDataSet = nextDataSet;
        }

        @Override
        @JsonProperty("id")
        public String getId() {
            return id;
        }

        /**
         * Returns the "next" value unchanged; null when the JSON has none.
         */
        @Override
        @JsonProperty("next")
        public String getNextDataSet() {
            return nextDataSet;
        }

        @Override
        @JsonProperty("space")
        public PorcelainJsonSpace getSpace() {
            return space;
        }

        @Override
        @JsonProperty("title")
        public String getTitle() {
            return title;
        }
    }

    /**
     * The header of the page as the JSON gives it: a background image URI, a title, a subtitle, an
     * image, extra data and the header's style ("default" when none is given).
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class PorcelainJsonPageHeader implements PorcelainPageHeader, JacksonModel {
        private final String background;
        private final String title;
        private final String subtitle;
        private final PorcelainJsonImage image;
        /**
         * Unlike the page's extra data, this stays null when absent.
         */
        private final JsonNode extraData;
        private final String style;

        @JsonCreator
        public PorcelainJsonPageHeader(@JsonProperty("background") String background,
                                       @JsonProperty("title") String title,
                                       @JsonProperty("subtitle") String subtitle,
                                       @JsonProperty("image") PorcelainJsonImage image,
                                       @JsonProperty("extra-data") JsonNode extraData,
                                       @JsonProperty("style") String style) {
            this.background = background;
            this.title = title;
            this.subtitle = subtitle;
            this.image = image;
            this.extraData = extraData;
            // Because the default is stored, a header read without "style" is written back with
            // "style" set to "default".
            this.style = style == null ? "default" : style;
        }

        @Override
        @JsonProperty("title")
        public String getTitle() {
            return title;
        }

        @Override
        @JsonProperty("subtitle")
        public String getSubtitle() {
            return subtitle;
        }

        @Override
        @JsonProperty("image")
        public PorcelainJsonImage getImage() {
            return image;
        }

        @Override
        @JsonProperty("background")
        public String getBackground() {
            return background;
        }

        /**
         * Written back as held, including null when the JSON had none.
         */
        @JsonProperty("extra-data")
        public JsonNode getExtraData() {
            return extraData;
        }

        @JsonProperty("style")
        public String getStyle() {
            return style;
        }
    }

    /**
     * Never null and unmodifiable; see the constructor.
     */
    private final List<DataSetPage> spaces;
    private final JsonNode extraData;
    private final PorcelainJsonPageHeader header;
    private final String title;
    private final String pageIdentifier;

    public PorcelainJsonPage(List<? extends DataSetPage> spaces, JsonNode extraData, PorcelainJsonPageHeader header,
                             CharSequence title, String pageIdentifier) {
        // The list is copied and then wrapped, so later changes to the caller's list do not show
        // here and callers of getSpaces cannot modify it; null entries in the input are copied
        // along.
        this.spaces = spaces == null ? Collections.<DataSetPage>emptyList()
                : Collections.unmodifiableList(new ArrayList<DataSetPage>(spaces));
        // MissingNode stands in for null so callers can query the node, for example with
        // isMissingNode(), without a null check.
        this.extraData = extraData == null ? MissingNode.getInstance() : extraData;
        this.header = header;
        // Any CharSequence is accepted but stored as a String snapshot, so a StringBuilder passed
        // in and changed later does not change the title.
        this.title = title == null ? null : title.toString();
        this.pageIdentifier = pageIdentifier;
    }

    /**
     * Jackson builds pages through this factory; the List<JsonTab> it reads is passed to the
     * constructor's List<? extends DataSetPage> parameter.
     */
    @JsonCreator
    public static PorcelainJsonPage create(@JsonProperty("spaces") List<JsonTab> spaces,
                                           @JsonProperty("extra-data") JsonNode extraData,
                                           @JsonProperty("header") PorcelainJsonPageHeader header,
                                           @JsonProperty("title") String title,
                                           @JsonProperty("pageIdentifier") String pageIdentifier) {
        return new PorcelainJsonPage(spaces, extraData, header, title, pageIdentifier);
    }

    @Override
    @JsonProperty("spaces")
    public List<DataSetPage> getSpaces() {
        return spaces;
    }

    @Override
    @JsonProperty("header")
    public PorcelainJsonPageHeader getHeader() {
        return header;
    }

    @Override
    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @Override
    @JsonProperty("pageIdentifier")
    public String getPageIdentifier() {
        return pageIdentifier;
    }

    /**
     * Ignored for JSON so that the MissingNode placeholder is never serialized; the "extra-data"
     * property is written by getExtraDataOrNull instead.
     */
    @Override
    @JsonIgnore
    public JsonNode getExtraData() {
        return extraData;
    }

    /** The extra data as written to JSON: absent when there is none. */
    @JsonProperty("extra-data")
    JsonNode getExtraDataOrNull() {
        // When read back, the null passes through the constructor and becomes MissingNode again.
        return extraData.isMissingNode() ? null : extraData;
    }

    @Override
    public int describeContents() {
        // Nothing here needs special handling such as file descriptors, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay the counterpart of CREATOR's JsonParcels.read.
        JsonParcels.write(dest, this);
    }
}
