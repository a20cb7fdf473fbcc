/*
 * Holds a search term and the tracks found for it, mapped to and from JSON through the two
 * annotated properties, and turns the tracks into track cells for display.
 */
package com.spotify.mobile.android.spotlets.share.messenger.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonImmutableLinearCollection;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem;
import com.spotify.mobile.android.service.media.search.WebApiSearchModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.JsonParcels;
import unnamed.TrackCellFactory;

/**
 * The tracks a web search found for a search term. Parcelled as its JSON; NO_RESULTS comes back as
 * itself, so identity checks against it still hold after a restore.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class WebApiSearchResults implements JacksonModel, Parcelable {
    /** No search made yet: no term and no tracks. */
    public static final WebApiSearchResults NO_RESULTS = new WebApiSearchResults("", null);

    /** The link label of the result cells. */
    public static final String RESULT_LINK_CONTEXT = "search";

    public static final Parcelable.Creator<WebApiSearchResults> CREATOR = new Parcelable.Creator<WebApiSearchResults>() {
        @Override
        public WebApiSearchResults createFromParcel(Parcel in) {
            // The leading int is 1 only for NO_RESULTS, as writeToParcel writes it, and this
            // returns the constant itself rather than a new instance.
            if (in.readInt() == 1) {
                return NO_RESULTS;
            }
            return JsonParcels.read(in);
        }

        @Override
        public WebApiSearchResults[] newArray(int size) {
            return new WebApiSearchResults[size];
        }
    };

    private final String searchTerm;
    private final List<WebApiSearchModel.TrackItem> tracks;

    @JsonCreator
    public WebApiSearchResults(@JsonProperty("searchTerm") String searchTerm,
                               @JsonProperty("tracks") List<WebApiSearchModel.TrackItem> tracks) {
        // Nulls become "" and an empty list, so NO_RESULTS (built with null tracks) and partly
        // filled JSON still give non-null getters and a working isEmpty.
        this.searchTerm = searchTerm == null ? "" : searchTerm;
        this.tracks = tracks == null ? Collections.<WebApiSearchModel.TrackItem>emptyList() : tracks;
    }

    @JsonProperty("searchTerm")
    public String getSearchTerm() {
        return searchTerm;
    }

    @JsonProperty("tracks")
    public List<WebApiSearchModel.TrackItem> getTracks() {
        // The constructor keeps the list it was given, so this returns that same list.
        return tracks;
    }

    /**
     * Keeps Jackson from writing isEmpty as an extra "empty" property.
     */
    @JsonIgnore
    public boolean isEmpty() {
        return tracks.isEmpty();
    }

    /** One track cell per found track, in order (each links to its track). */
    public PorcelainJsonImmutableLinearCollection getViews(Context context) {
        // Sized to the track count, and the cells keep the track order.
        List<PorcelainJsonItem> cells = new ArrayList<PorcelainJsonItem>(tracks.size());
        for (WebApiSearchModel.TrackItem track : tracks) {
            cells.add(TrackCellFactory.createTrackItem(track, RESULT_LINK_CONTEXT));
        }
        return new PorcelainJsonImmutableLinearCollection("search-results", cells);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must write in the order createFromParcel reads: the marker int first, then JSON only
        // when this is not NO_RESULTS. Another instance with no term and no tracks still writes 0
        // and takes the JSON path, so only the constant itself keeps its identity.
        dest.writeInt(this == NO_RESULTS ? 1 : 0);
        if (this != NO_RESULTS) {
            JsonParcels.write(dest, this);
        }
    }
}
