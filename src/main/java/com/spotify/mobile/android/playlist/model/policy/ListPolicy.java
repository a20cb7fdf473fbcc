package com.spotify.mobile.android.playlist.model.policy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Which attributes the core decorates a list's items with: the item attributes themselves
 * (name, link, …) and, under "album", "artist", "artists" and "show", those of related entities.
 * Written as one JSON object: {"name": true, "album": {"name": true}, …}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ListPolicy implements JacksonModel {
    private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

    public void setListAttributes(Map<String, Boolean> listAttributes) {
        if (listAttributes != null) {
            attributes.putAll(listAttributes);
        }
    }

    public void setAlbumAttributes(Map<String, Boolean> albumAttributes) {
        attributes.put("album", albumAttributes);
    }

    public void setArtistAttributes(Map<String, Boolean> artistAttributes) {
        attributes.put("artist", artistAttributes);
    }

    public void setArtistsAttributes(Map<String, Boolean> artistsAttributes) {
        attributes.put("artists", artistsAttributes);
    }

    public void setShowAttributes(Map<String, Boolean> showAttributes) {
        attributes.put("show", showAttributes);
    }

    @JsonAnyGetter
    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
