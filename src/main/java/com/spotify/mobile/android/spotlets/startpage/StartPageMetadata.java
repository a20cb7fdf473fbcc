package com.spotify.mobile.android.spotlets.startpage;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * The start page's own settings from the page's extra data ("experimental-zi-start-page"):
 * whether item animations run when the page updates in place, and whether changed items animate.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class StartPageMetadata implements JacksonModel {

    private final boolean animationsEnabled;
    private final boolean changeAnimationsEnabled;

    @JsonCreator
    public StartPageMetadata(@JsonProperty("animations") boolean animationsEnabled,
                             @JsonProperty("changeAnimations") boolean changeAnimationsEnabled) {
        this.animationsEnabled = animationsEnabled;
        this.changeAnimationsEnabled = changeAnimationsEnabled;
    }

    public boolean isAnimationsEnabled() {
        return animationsEnabled;
    }

    public boolean isChangeAnimationsEnabled() {
        return changeAnimationsEnabled;
    }
}
