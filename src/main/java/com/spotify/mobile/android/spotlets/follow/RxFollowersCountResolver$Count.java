/*
 * Immutable value pairing an entity uri with its followers and following counts. The resolver
 * builds one per response, and the counts read as 0 when the response lacks the field.
 */
package com.spotify.mobile.android.spotlets.follow;

/** How many follow an entity and how many it follows. */
public final class RxFollowersCountResolver$Count {
    private final String uri;
    private final int followersCount;
    private final int followingCount;

    public RxFollowersCountResolver$Count(String uri, int followersCount, int followingCount) {
        this.uri = uri;
        this.followersCount = followersCount;
        this.followingCount = followingCount;
    }

    public String getUri() {
        return uri;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }
}
