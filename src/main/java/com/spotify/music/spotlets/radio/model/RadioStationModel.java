package com.spotify.music.spotlets.radio.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One radio station as the radio service lists it: its title, the subtitle (the seed's artist,
 * with its URI), the station URI (uri and stationUri are the same) and an image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class RadioStationModel {
    public final String title;
    public final String subtitle;
    public final String subtitleUri;
    public final String uri;
    public final String stationUri;
    public final String imageUri;

    @JsonCreator
    public RadioStationModel(@JsonProperty("title") String title,
            @JsonProperty("subtitle") String subtitle,
            @JsonProperty("subtitle_uri") String subtitleUri,
            @JsonProperty("uri") String uri,
            @JsonProperty("station_uri") String stationUri,
            @JsonProperty("image_uri") String imageUri) {
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleUri = subtitleUri;
        this.uri = uri;
        this.stationUri = stationUri == null ? uri : stationUri;
        this.imageUri = imageUri;
    }
}
