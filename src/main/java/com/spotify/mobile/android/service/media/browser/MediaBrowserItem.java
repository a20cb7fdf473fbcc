package com.spotify.mobile.android.service.media.browser;

/** One entry of the media browser: a playable item (its id is a URI) or a folder to browse into. */
public final class MediaBrowserItem {
    /** What choosing the item does. */
    public enum ActionType {
        PLAYABLE,
        BROWSABLE
    }

    public final String id;
    public final String title;
    public final String subtitle;
    public final String imageUri;
    public final ActionType actionType;

    public MediaBrowserItem(String id, String title, String subtitle, String imageUri, ActionType actionType) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUri = imageUri;
        this.actionType = actionType;
    }
}
