package com.spotify.mobile.android.spotlets.eventshub.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** One concert: its id, title, venue, date and picture as the concerts service sends them. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Concert {
    @JsonProperty("id")
    String id;
    @JsonProperty("title")
    String title;
    @JsonProperty("venue")
    String venue;
    @JsonProperty("date")
    String date;
    @JsonProperty("imageUri")
    String imageUri;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVenue() {
        return venue;
    }

    public String getDate() {
        return date;
    }

    /** The title a list of concerts shows for this concert. */
    public String getListingTitle() {
        return title;
    }

    /** The concert's picture, or null. */
    public String getImageUri() {
        return imageUri;
    }
}
