package com.spotify.mobile.android.spotlets.lyrics.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** One word (or run of words) of a lyrics line, as the lyrics service sends it. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Word {
    private final String string;

    @JsonCreator
    public Word(@JsonProperty("string") String string) {
        this.string = string == null ? "" : string;
    }

    public String getString() {
        return string;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Word && ((Word) o).string.equals(string);
    }

    @Override
    public int hashCode() {
        return string.hashCode();
    }

    @Override
    public String toString() {
        return string;
    }
}
