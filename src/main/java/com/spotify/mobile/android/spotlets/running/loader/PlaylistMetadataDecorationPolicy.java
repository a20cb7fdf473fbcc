package com.spotify.mobile.android.spotlets.running.loader;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** Which attributes of each playlist the core adds to a rootlist response; only the fields set true are sent. */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class PlaylistMetadataDecorationPolicy implements JacksonModel {
    public boolean link;
    public boolean name;
    public boolean description;
    public boolean addTime;
    public boolean rowId;
    public boolean followed;
    public boolean collaborative;
    public boolean published;
    public boolean playable;
    public boolean loaded;
    public boolean offline;
    public boolean syncProgress;
    public boolean browsableOffline;
    public boolean picture;
    public boolean totalLength;
    public boolean formatListType;
    @JsonProperty("owner")
    public PlaylistUserDecorationPolicy mOwner;
}
