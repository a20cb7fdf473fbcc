package com.spotify.mobile.android.cosmos.player.v2;

import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.FeatureIdentifier;

/** Makes players over a resolver, for a view and the feature (and referring feature) that plays. */
public class PlayerFactory {

    public Player create(Resolver resolver, String viewUri, FeatureIdentifier feature, FeatureIdentifier referrer) {
        return create(resolver, viewUri, feature == null ? null : feature.getName(),
                referrer == null ? null : referrer.getName());
    }

    /** A player for the view, with the page it was opened from as the referrer (may be null). */
    public Player create(Resolver resolver, String viewUri, FeatureIdentifier feature, com.spotify.music.libs.viewuri.ViewUri referrer) {
        return create(resolver, viewUri, feature == null ? null : feature.getName(),
                referrer == null ? null : referrer.toString());
    }

    public Player create(Resolver resolver, String viewUri, String featureIdentifier, String referrerIdentifier) {
        return new CosmosPlayer(resolver, viewUri, featureIdentifier, referrerIdentifier);
    }
}
