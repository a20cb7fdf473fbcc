package com.spotify.mobile.android.spotlets.search.history;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One entry of the search history: the query typed and, when a result was opened, the result's
 * link and name. An entry without a link stands for the query alone.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class SearchHistoryItem {
    @JsonProperty("query")
    public final String query;
    @JsonProperty("uri")
    public final String uri;
    @JsonProperty("name")
    public final String name;

    public SearchHistoryItem(@JsonProperty("query") String query, @JsonProperty("uri") String uri, @JsonProperty("name") String name) {
        this.query = query == null ? "" : query;
        this.uri = uri == null ? "" : uri;
        this.name = name == null ? "" : name;
    }

    /** What removing the entry names: its link, or its query when it has none. */
    public String key() {
        return uri.isEmpty() ? query : uri;
    }

    /** What the entry shows: the result's name, or the query. */
    public String title() {
        return name.isEmpty() ? query : name;
    }
}
