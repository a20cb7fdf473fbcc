package com.spotify.mobile.android.spotlets.lyrics.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * One lyrics line: the time (milliseconds into the track) it starts at and its words. Lines of a
 * track come sorted by time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class LyricsLineData {
    private final Integer time;
    private final List<Word> words;

    @JsonCreator
    public LyricsLineData(@JsonProperty("time") Integer time, @JsonProperty("words") List<Word> words) {
        this.time = time == null ? Integer.valueOf(0) : time;
        this.words = words == null ? Collections.<Word>emptyList() : Collections.unmodifiableList(words);
    }

    public Integer getTime() {
        return time;
    }

    public List<Word> getWords() {
        return words;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LyricsLineData)) {
            return false;
        }
        LyricsLineData other = (LyricsLineData) o;
        return time.equals(other.time) && words.equals(other.words);
    }

    @Override
    public int hashCode() {
        return time.hashCode() * 31 + words.hashCode();
    }

    @Override
    public String toString() {
        return "LyricsLineData{time=" + time + ", words=" + words + "}";
    }
}
