package com.spotify.mobile.android.spotlets.share.messenger.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.service.media.search.WebApiSearchModel;

import java.util.Collections;
import java.util.List;

/** The tracks a web search found for a search term. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class WebApiSearchResults implements JacksonModel {
    /** No search made yet: no term and no tracks. */
    public static final WebApiSearchResults NO_RESULTS = new WebApiSearchResults("", null);

    private final String searchTerm;
    private final List<WebApiSearchModel.TrackItem> tracks;

    @JsonCreator
    public WebApiSearchResults(@JsonProperty("searchTerm") String searchTerm,
                               @JsonProperty("tracks") List<WebApiSearchModel.TrackItem> tracks) {
        this.searchTerm = searchTerm == null ? "" : searchTerm;
        this.tracks = tracks == null ? Collections.<WebApiSearchModel.TrackItem>emptyList() : tracks;
    }

    @JsonProperty("searchTerm")
    public String getSearchTerm() {
        return searchTerm;
    }

    @JsonProperty("tracks")
    public List<WebApiSearchModel.TrackItem> getTracks() {
        return tracks;
    }

    @JsonIgnore
    public boolean isEmpty() {
        return tracks.isEmpty();
    }
}
