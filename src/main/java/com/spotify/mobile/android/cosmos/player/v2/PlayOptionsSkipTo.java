package com.spotify.mobile.android.cosmos.player.v2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * Where playback of a new context starts: a page (by URL or index) and a track on it (by uid, URI
 * or index). The player uses the first of uid, URI and index that is set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PlayOptionsSkipTo implements JacksonModel {
    @JsonProperty("page_url")
    private final String pageUrl;
    @JsonProperty("page_index")
    private final int pageIndex;
    @JsonProperty("track_uid")
    private final String trackUid;
    @JsonProperty("track_uri")
    private final String trackUri;
    @JsonProperty("track_index")
    private final int trackIndex;

    @JsonCreator
    public PlayOptionsSkipTo(@JsonProperty("page_url") String pageUrl, @JsonProperty("page_index") int pageIndex,
            @JsonProperty("track_uid") String trackUid, @JsonProperty("track_uri") String trackUri,
            @JsonProperty("track_index") int trackIndex) {
        this.pageUrl = pageUrl;
        this.pageIndex = pageIndex;
        this.trackUid = trackUid;
        this.trackUri = trackUri;
        this.trackIndex = trackIndex;
    }

    public String pageUrl() {
        return pageUrl;
    }

    public int pageIndex() {
        return pageIndex;
    }

    public String trackUid() {
        return trackUid;
    }

    public String trackUri() {
        return trackUri;
    }

    public int trackIndex() {
        return trackIndex;
    }
}
