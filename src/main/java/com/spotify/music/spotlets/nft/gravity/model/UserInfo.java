package com.spotify.music.spotlets.nft.gravity.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * What the onboarding flow tells the backend about the user: the chosen display name and the
 * uris of the items picked on the taste screen.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class UserInfo implements JacksonModel {
    @JsonProperty("display_name")
    private final String displayName;
    @JsonProperty("selected_uris")
    private final String[] selectedUris;

    public UserInfo(String displayName, String[] selectedUris) {
        this.displayName = displayName;
        this.selectedUris = selectedUris;
    }
}
