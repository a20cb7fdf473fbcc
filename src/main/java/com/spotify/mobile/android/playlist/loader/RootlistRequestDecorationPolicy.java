package com.spotify.mobile.android.playlist.loader;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** Which attributes of the rootlist itself the core adds (lengths, loading state); only the true ones are sent. */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class RootlistRequestDecorationPolicy implements JacksonModel {
    public boolean unfilteredLength;
    public boolean unrangedLength;
    public boolean isLoadingContents;
}
