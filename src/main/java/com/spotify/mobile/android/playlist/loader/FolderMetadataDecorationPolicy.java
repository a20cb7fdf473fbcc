package com.spotify.mobile.android.playlist.loader;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** Which attributes of each folder the core adds to a rootlist response; only the fields set true are sent. */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class FolderMetadataDecorationPolicy implements JacksonModel {
    public boolean link;
    public boolean id;
    public boolean rowId;
    public boolean name;
    public boolean folders;
    public boolean playlists;
    public boolean recursivePlaylists;
}
