/*
 * Holds one taste signal for the backend as JSON: a type, an item URI and an optional context URI.
 * The factories fix the type, and NON_NULL inclusion drops null fields, so a like or ban is
 * written without context_uri.
 */
package com.spotify.music.spotlets.nft.gravity.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * A taste signal the app sends: the user liked, banned or played an item (tasteUri), optionally in
 * a context (the playlist or album it was played from).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class Taste implements JacksonModel {
    /**
     * These are the values written as taste_type; a play is written as "played".
     */
    public static final String LIKE = "like";
    public static final String BAN = "ban";
    public static final String PLAY = "played";

    @JsonProperty("taste_type")
    private final String tasteType;
    @JsonProperty("taste_uri")
    private final String tasteUri;
    @JsonProperty("context_uri")
    private final String contextUri;

    private Taste(String tasteType, String tasteUri, String contextUri) {
        this.tasteType = tasteType;
        this.tasteUri = tasteUri;
        this.contextUri = contextUri;
    }

    /**
     * Takes any type string, not only the three constants.
     */
    public static Taste create(String tasteType, String tasteUri, String contextUri) {
        return new Taste(tasteType, tasteUri, contextUri);
    }

    /**
     * A null contextUri is left out of the JSON, as for like and ban.
     */
    public static Taste createPlay(String tasteUri, String contextUri) {
        return new Taste(PLAY, tasteUri, contextUri);
    }

    public static Taste createLike(String tasteUri) {
        return new Taste(LIKE, tasteUri, null);
    }

    public static Taste createBan(String tasteUri) {
        return new Taste(BAN, tasteUri, null);
    }

    public String tasteType() {
        return tasteType;
    }

    public String tasteUri() {
        return tasteUri;
    }

    public String contextUri() {
        return contextUri;
    }
}
