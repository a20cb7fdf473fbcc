/*
 * Wraps the list Jackson reads from the "resources" key; each Resource pairs a uri string with an
 * offline-availability string. A missing list becomes empty, but either field of a Resource may be
 * null when its key is absent.
 */
package com.spotify.music.spotlets.mo.precache.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** The answer of sp://offline/v1/resources: each resource the core keeps offline and its state. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class OfflineResources {
    private final List<Resource> resources;

    @JsonCreator
    public OfflineResources(@JsonProperty("resources") List<Resource> resources) {
        // A missing or null key becomes an empty list; a non-null list is kept as given.
        this.resources = resources == null ? Collections.<Resource>emptyList() : resources;
    }

    public List<Resource> resources() {
        return resources;
    }

    /**
     * An immutable pair of strings built by Jackson. Keys other than "uri" and
     * "offlineAvailability" are ignored.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Resource {
        private final String uri;
        private final String offlineAvailability;

        @JsonCreator
        public Resource(@JsonProperty("uri") String uri, @JsonProperty("offlineAvailability") String offlineAvailability) {
            this.uri = uri;
            this.offlineAvailability = offlineAvailability;
        }

        public String uri() {
            return uri;
        }

        public String offlineAvailability() {
            return offlineAvailability;
        }
    }
}
