package com.spotify.mobile.android.service.media.browser.loaders.browse.model;

/** An item of a browse page that can be played: its uri (never null; empty for a placeholder). */
public abstract class Playable {
    public final String uri;

    protected Playable(String uri) {
        this.uri = uri == null ? "" : uri;
    }
}
