package com.spotify.mobile.android.spotlets.follow;

/** The counts of several entities, in the order they were asked for. */
public final class RxFollowersCountResolver$Counts {
    public final RxFollowersCountResolver$Count[] counts;

    public RxFollowersCountResolver$Counts(RxFollowersCountResolver$Count[] counts) {
        this.counts = counts;
    }
}
