package com.spotify.music.features.album.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/** An album as the album service gives it: its link, name, artists and discs of tracks. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Album {
    @JsonProperty("uri")
    public String uri;
    @JsonProperty("name")
    public String name = "";
    @JsonProperty("artists")
    public List<AlbumArtist> artists = new ArrayList<AlbumArtist>();
    @JsonProperty("discs")
    public List<AlbumDisc> discs = new ArrayList<AlbumDisc>();

    /** The tracks of all discs, in disc order. */
    public List<AlbumTrack> getAlbumTracks() {
        List<AlbumTrack> tracks = new ArrayList<AlbumTrack>();
        for (AlbumDisc disc : discs) {
            tracks.addAll(disc.tracks);
        }
        return tracks;
    }

    /** The name of the album's first artist, or "" when it has none. */
    public String getFirstArtistName() {
        return artists.isEmpty() ? "" : artists.get(0).name;
    }
}
