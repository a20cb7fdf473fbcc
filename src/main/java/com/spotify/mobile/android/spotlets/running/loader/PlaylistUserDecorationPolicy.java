package com.spotify.mobile.android.spotlets.running.loader;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** Which attributes of a playlist's owner the core adds; only the fields set true are sent. */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class PlaylistUserDecorationPolicy implements JacksonModel {
    public boolean link;
    public boolean name;
    public boolean username;
}
