/*
 * Jackson model of one taste entry from a JSON object with taste_type, taste_uri and timestamp
 * keys. The constructor turns null strings into empty strings, so both string accessors never
 * return null.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/** One entry of the user's taste: what was liked, banned or played ("like", "ban", "played"), and its URI. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TasteEntry implements JacksonModel {
    /**
     * Filled from "taste_type" through the constructor; never null after construction.
     */
    @JsonProperty("taste_type")
    private final String tasteType;
    @JsonProperty("taste_uri")
    private final String tasteUri;
    @JsonProperty("timestamp")
    private final long timestamp;

    /**
     * Jackson builds entries through this constructor, and AutoValue_TasteEntry's creator uses it
     * too, so both paths apply the same null handling.
     */
    @JsonCreator
    public TasteEntry(@JsonProperty("taste_type") String tasteType, @JsonProperty("taste_uri") String tasteUri,
            @JsonProperty("timestamp") long timestamp) {
        // Replacing null with an empty string lets callers compare or switch on the type without a
        // null check. A missing key reads as "".
        this.tasteType = tasteType == null ? "" : tasteType;
        this.tasteUri = tasteUri == null ? "" : tasteUri;
        // Stored as given. The unit is whatever the reply sends; nothing here converts it.
        this.timestamp = timestamp;
    }

    public String tasteType() {
        return tasteType;
    }

    public String tasteUri() {
        return tasteUri;
    }

    public long timestamp() {
        return timestamp;
    }
}
