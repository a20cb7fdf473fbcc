/*
 * Immutable holder for one upsell button's four strings, created only through create. Nothing is
 * checked, so any of the strings may be null.
 */
package com.spotify.mobile.android.ui.activity.dynamicupsell;

/** A button of an upsell creative: its type (IAP, TRIAL, DISMISS, URL …), title and target. */
public final class ActionButton {
    private final String mType;
    private final String mTitle;
    private final String mUrl;
    private final String mTrackingId;

    private ActionButton(String type, String title, String url, String trackingId) {
        this.mType = type;
        this.mTitle = title;
        this.mUrl = url;
        this.mTrackingId = trackingId;
    }

    public static ActionButton create(String type, String title, String url, String trackingId) {
        return new ActionButton(type, title, url, trackingId);
    }

    public String getType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTrackingId() {
        return mTrackingId;
    }

    @Override
    public String toString() {
        // The tracking id is left out of this text.
        return "ActionButton{type=" + mType + ", title=" + mTitle + ", url=" + mUrl + "}";
    }
}
