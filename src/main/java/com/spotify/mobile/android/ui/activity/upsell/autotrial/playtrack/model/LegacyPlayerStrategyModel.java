/*
 * An immutable value built in one step: the constructor takes the view, feature, referrer,
 * context, sub-event and start index from the caller and fixes the rest itself.
 */
package com.spotify.mobile.android.ui.activity.upsell.autotrial.playtrack.model;

import android.net.Uri;

import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * What LegacyPlayerStrategy plays: the context the upsell links to, shuffled from its start, with
 * the view and feature the play is logged under.
 */
public final class LegacyPlayerStrategyModel {
    public final ViewUri viewUri;
    public final ViewUris.SubView subView;
    public final FeatureIdentifier featureIdentifier;
    public final FeatureIdentifier referrer;
    public final String contextUri;
    public final String trackUri;
    public final boolean shuffle;
    public final Object playOptions;
    public final ClientEvent.SubEvent subEvent;
    public final long skipToIndex;

    public LegacyPlayerStrategyModel(ViewUri viewUri, ViewUris.SubView subView, FeatureIdentifier featureIdentifier,
            FeatureIdentifier referrer, Uri context, ClientEvent.SubEvent subEvent, long skipToIndex) {
        this.viewUri = viewUri;
        this.subView = subView;
        this.featureIdentifier = featureIdentifier;
        this.referrer = referrer;
        // A null context stays null rather than becoming the text "null".
        this.contextUri = context == null ? null : context.toString();
        // Fixed for every instance: no track URI, shuffle on and no play options; the caller
        // cannot change these.
        this.trackUri = null;
        this.shuffle = true;
        this.playOptions = null;
        this.subEvent = subEvent;
        this.skipToIndex = skipToIndex;
    }
}
