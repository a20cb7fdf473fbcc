/*
 * Immutable page model read by Jackson through the annotated constructors, with unknown keys
 * ignored and missing strings and lists replaced by empty values.
 */
package com.spotify.mobile.android.spotlets.running.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** The running page: a title and the mixes and playlists to run to. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class RunningPage {

    private final String title;
    private final List<Item> items;

    @JsonCreator
    public RunningPage(@JsonProperty("title") String title, @JsonProperty("items") List<Item> items) {
        this.title = title == null ? "" : title;
        // Wraps without copying, so the list can't be changed through getItems but still reflects
        // changes to the list Jackson passed in.
        this.items = items == null ? Collections.<Item>emptyList() : Collections.unmodifiableList(items);
    }

    public String getTitle() {
        return title;
    }

    public List<Item> getItems() {
        return items;
    }

    /** One entry of the page: a running link with its title and subtitle. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Item {
        private final String uri;
        private final String title;
        private final String subtitle;

        @JsonCreator
        public Item(@JsonProperty("uri") String uri, @JsonProperty("title") String title,
                @JsonProperty("subtitle") String subtitle) {
            // Unlike title and subtitle, a missing uri stays null, so callers must check it before
            // parsing.
            this.uri = uri;
            this.title = title == null ? "" : title;
            this.subtitle = subtitle == null ? "" : subtitle;
        }

        public String getUri() {
            return uri;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }
}
