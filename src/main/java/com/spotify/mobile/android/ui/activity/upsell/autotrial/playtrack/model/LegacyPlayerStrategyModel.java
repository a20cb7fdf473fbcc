package com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model;

import android.net.Uri;

import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * What a play through the legacy player intent starts: the context URI (the upsell's link),
 * shuffled, from the given view, feature and referrer; skipToIndex -1 starts anywhere.
 */
public final class LegacyPlayerStrategyModel {
    public final ViewUri viewUri;
    public final ViewUris.SubView subView;
    public final FeatureIdentifier feature;
    public final FeatureIdentifier referrer;
    public final String contextUri;
    public final String trackUri;
    public final ClientEvent.SubEvent subEvent;
    public final boolean shuffle;
    public final Object playOptions;
    public final long skipToIndex;

    public LegacyPlayerStrategyModel(ViewUri viewUri, ViewUris.SubView subView, FeatureIdentifier feature,
            FeatureIdentifier referrer, Uri uri, ClientEvent.SubEvent subEvent, long skipToIndex) {
        this.viewUri = viewUri;
        this.subView = subView;
        this.feature = feature;
        this.referrer = referrer;
        this.contextUri = uri == null ? null : uri.toString();
        this.trackUri = null;
        this.subEvent = subEvent;
        this.shuffle = true;
        this.playOptions = null;
        this.skipToIndex = skipToIndex;
    }
}
