package com.spotify.cosmos.android;

/** A subscription made through Resolver.subscribe: live until unsubscribed or the resolver is destroyed. */
public interface Subscription {

    void unsubscribe();

    boolean isActive();
}
