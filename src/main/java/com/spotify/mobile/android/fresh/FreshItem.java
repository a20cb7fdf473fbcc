package com.spotify.mobile.android.fresh;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * Freshness of one page the start page links to: when its content last changed (from the server)
 * and when the user last viewed it (kept locally). A card shows a "new" marker while lastUpdated
 * is later than lastViewed. Times are milliseconds; 0 means unknown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FreshItem implements JacksonModel {

    private final String uri;
    private final long lastUpdated;
    private final long lastViewed;

    private FreshItem(String uri, long lastUpdated, long lastViewed) {
        this.uri = uri;
        this.lastUpdated = lastUpdated;
        this.lastViewed = lastViewed;
    }

    @JsonCreator
    public static FreshItem create(@JsonProperty("uri") String uri,
                                   @JsonProperty("lastUpdated") long lastUpdated,
                                   @JsonProperty("lastViewed") long lastViewed) {
        return new FreshItem(uri, lastUpdated, lastViewed);
    }

    @JsonProperty("uri")
    public String uri() {
        return uri;
    }

    @JsonProperty("lastUpdated")
    public long lastUpdated() {
        return lastUpdated;
    }

    @JsonProperty("lastViewed")
    public long lastViewed() {
        return lastViewed;
    }

    /** Whether the page changed since the user last looked at it. */
    public boolean isFresh() {
        return lastUpdated > lastViewed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FreshItem)) {
            return false;
        }
        FreshItem other = (FreshItem) o;
        return lastUpdated == other.lastUpdated && lastViewed == other.lastViewed
                && (uri == null ? other.uri == null : uri.equals(other.uri));
    }

    @Override
    public int hashCode() {
        int h = uri == null ? 0 : uri.hashCode();
        h = 31 * h + (int) (lastUpdated ^ (lastUpdated >>> 32));
        return 31 * h + (int) (lastViewed ^ (lastViewed >>> 32));
    }

    @Override
    public String toString() {
        return "FreshItem{uri=" + uri + ", lastUpdated=" + lastUpdated + ", lastViewed=" + lastViewed + "}";
    }
}
