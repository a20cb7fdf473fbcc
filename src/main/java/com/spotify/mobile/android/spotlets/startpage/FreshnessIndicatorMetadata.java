package com.spotify.mobile.android.spotlets.startpage;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.fresh.FreshItem;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The server's freshness of the pages the start page links to, from the page's extra data
 * ("experimental-freshness-indicator"): for each page URI, when its content last changed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FreshnessIndicatorMetadata implements JacksonModel {

    private final Set<FreshItem> items;

    @JsonCreator
    public FreshnessIndicatorMetadata(@JsonProperty("items") Set<FreshItem> items) {
        this.items = items == null ? Collections.<FreshItem>emptySet()
                : Collections.unmodifiableSet(new LinkedHashSet<FreshItem>(items));
    }

    public Set<FreshItem> items() {
        return items;
    }
}
