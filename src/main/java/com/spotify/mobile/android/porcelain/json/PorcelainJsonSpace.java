/*
 * Holds one tab's content as Jackson reads it, replacing each absent property with a default so
 * that no getter returns null: the shared EMPTY collection for views, false, 0 and MissingNode.
 * Jackson writes the same properties back, with "extra-data" coming from getExtraDataOrNull
 * instead of the ignored getExtraData.
 */
package com.spotify.mobile.android.porcelain.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonImmutableLinearCollection;

import unnamed.DataSetSpace;

/** The content of one page tab as the JSON gives it: its items, card-grid settings and extra data. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PorcelainJsonSpace implements DataSetSpace, JacksonModel {
    private final PorcelainJsonImmutableLinearCollection views;
    private final boolean adjustCardGridRows;
    private final int defaultCardGridMaxRows;
    private final JsonNode extraData;

    @JsonCreator
    public PorcelainJsonSpace(@JsonProperty("views") PorcelainJsonImmutableLinearCollection views,
                              @JsonProperty("adjustCardGridRows") Boolean adjustCardGridRows,
                              @JsonProperty("defaultCardGridMaxRows") Integer defaultCardGridMaxRows,
                              @JsonProperty("extra-data") JsonNode extraData) {
        // The shared EMPTY collection stands in for absent views, so getViews never returns null.
        this.views = views == null ? PorcelainJsonImmutableLinearCollection.EMPTY : views;
        // The null check comes before unboxing, so absent or null JSON gives false instead of a
        // NullPointerException.
        this.adjustCardGridRows = adjustCardGridRows != null && adjustCardGridRows;
        // Absent or null gives 0; the value is passed on unchecked, so a negative number in the
        // JSON is kept.
        this.defaultCardGridMaxRows = defaultCardGridMaxRows == null ? 0 : defaultCardGridMaxRows;
        this.extraData = extraData == null ? MissingNode.getInstance() : extraData;
    }

    @Override
    @JsonProperty("views")
    public PorcelainJsonImmutableLinearCollection getViews() {
        return views;
    }

    @Override
    @JsonProperty("adjustCardGridRows")
    public boolean shouldAdjustCardGridRows() {
        return adjustCardGridRows;
    }

    @Override
    @JsonProperty("defaultCardGridMaxRows")
    public int getDefaultCardGridMaxRows() {
        return defaultCardGridMaxRows;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public JsonNode getExtraData() {
        return extraData;
    }

    /** The extra data as written to JSON: absent when there is none. */
    @JsonProperty("extra-data")
    JsonNode getExtraDataOrNull() {
        // When read back, the null passes through the constructor and becomes MissingNode again.
        return extraData.isMissingNode() ? null : extraData;
    }
}
