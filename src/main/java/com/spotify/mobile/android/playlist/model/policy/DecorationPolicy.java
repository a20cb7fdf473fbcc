/*
 * Collects the decoration policy sent to the core as JSON, with a list part under "list" and a
 * radio part under "radio"; a part that is still null is left out. The attribute setters all write
 * into the list part and create it on first use.
 */
package com.spotify.mobile.android.playlist.model.policy;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.Map;

/**
 * What the core decorates the items of a response with: a list policy (for playlist rows, tracks,
 * albums, artists, …) and a radio policy. The list setters here fill the list policy.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DecorationPolicy implements JacksonModel {
    @JsonProperty("list")
    private ListPolicy listPolicy;
    @JsonProperty("radio")
    private RadioPolicy radioPolicy;

    /**
     * Replaces the list part whole, so attributes already set through the attribute setters are
     * lost; later attribute calls go into the new object.
     */
    public void setListPolicy(ListPolicy listPolicy) {
        this.listPolicy = listPolicy;
    }

    public void setRadioPolicy(RadioPolicy radioPolicy) {
        this.radioPolicy = radioPolicy;
    }

    private ListPolicy list() {
        if (listPolicy == null) {
            listPolicy = new ListPolicy();
        }
        return listPolicy;
    }

    /**
     * A null map leaves the list attributes unchanged, but this call still creates the list part
     * if none exists yet.
     */
    public void setListAttributes(Map<String, Boolean> attributes) {
        list().setListAttributes(attributes);
    }

    public void setAlbumAttributes(Map<String, Boolean> attributes) {
        list().setAlbumAttributes(attributes);
    }

    public void setArtistAttributes(Map<String, Boolean> attributes) {
        list().setArtistAttributes(attributes);
    }

    public void setArtistsAttributes(Map<String, Boolean> attributes) {
        list().setArtistsAttributes(attributes);
    }

    public void setShowAttributes(Map<String, Boolean> attributes) {
        list().setShowAttributes(attributes);
    }

    /**
     * Null until setListPolicy or one of the attribute setters has run.
     */
    public ListPolicy getListPolicy() {
        return listPolicy;
    }

    public RadioPolicy getRadioPolicy() {
        return radioPolicy;
    }
}
