package com.spotify.mobile.android.spotlets.ads;

import android.content.Context;

import unnamed.AdEventSink;
import unnamed.AdTrackingConfig;

/**
 * Ad impression measurement: records an event for each impression while measurement is on. The
 * measurement partner's SDK isn't part of this build, so the events stay in the sink.
 */
public class ComScoreWrapper {
    private final Context context;
    private final AdTrackingConfig config;
    private final AdEventSink sink;

    public ComScoreWrapper(Context context, AdTrackingConfig config, AdEventSink sink) {
        this.context = context;
        this.config = config;
        this.sink = sink;
    }

    public void onImpression(String adId) {
        if (config.enabled) {
            sink.add("impression:" + adId);
        }
    }
}
