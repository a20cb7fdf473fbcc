/*
 * Groups three decoration policies under one "policy" key. The constructor stores them in a nested
 * `Policy`, and the getters read them back from it. For example, passing only a folder policy and
 * two nulls serializes as `{"policy": {"folder": {...}}}`.
 */
package com.spotify.mobile.android.playlist.loader;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.spotlets.running.loader.PlaylistMetadataDecorationPolicy;

/**
 * The body of a rootlist request: {"policy": {"playlist": {…}, "folder": {…}, "list": {…}}}, what the
 * core adds to each playlist, each folder and the list itself. A null part is left out.
 */
public class FolderRequestPayload implements JacksonModel {
    @JsonProperty("policy")
    private final Policy policy;

    public FolderRequestPayload(PlaylistMetadataDecorationPolicy playlist, FolderMetadataDecorationPolicy folder,
            RootlistRequestDecorationPolicy list) {
        // The policy objects are kept by reference with their public mutable fields, so changing
        // one after construction changes what is serialized and what the getters return.
        this.policy = new Policy(playlist, folder, list);
    }

    public PlaylistMetadataDecorationPolicy getPlaylistPolicy() {
        return policy.playlist;
    }

    public FolderMetadataDecorationPolicy getFolderPolicy() {
        return policy.folder;
    }

    public RootlistRequestDecorationPolicy getListPolicy() {
        return policy.list;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    static final class Policy {
        /**
         * The `JsonProperty` names here, not the Java field names, are the keys the request sends.
         */
        @JsonProperty("playlist")
        final PlaylistMetadataDecorationPolicy playlist;
        @JsonProperty("folder")
        final FolderMetadataDecorationPolicy folder;
        @JsonProperty("list")
        final RootlistRequestDecorationPolicy list;

        Policy(PlaylistMetadataDecorationPolicy playlist, FolderMetadataDecorationPolicy folder,
                RootlistRequestDecorationPolicy list) {
            this.playlist = playlist;
            this.folder = folder;
            this.list = list;
        }
    }
}
