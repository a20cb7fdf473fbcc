package com.spotify.mobile.android.spotlets.swipedw.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** The body that creates a playlist in the rootlist: its name and first tracks (none when null). */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class CreatePlaylistModel {
    @JsonProperty("operation")
    final String operation = "create";
    @JsonProperty("name")
    final String name;
    @JsonProperty("items")
    final List<String> items;

    private CreatePlaylistModel(String name, List<String> items) {
        this.name = name;
        this.items = items == null ? Collections.<String>emptyList() : items;
    }

    public static CreatePlaylistModel create(String name, List<String> items) {
        return new CreatePlaylistModel(name, items);
    }
}
