/*
 * Keeps the values of one share entry and, on click, passes them to ContextMenuHelper.share.
 */
package com.spotify.mobile.android.ui.contextmenu;

import android.net.Uri;

import unnamed.ContextMenuItem3;
import unnamed.ContextMenuItemListener;

/** Share menu entry "post": sends the entity as a message (system share sheet). */
public final class ContextMenuHelper$11 implements ContextMenuItemListener {
    private final ContextMenuHelper helper;
    private final Object logger;
    private final String title;
    private final String subtitle;
    private final Uri imageUri;
    private final String contextUri;
    private final String entityUri;
    private final String message;

    public ContextMenuHelper$11(ContextMenuHelper helper, Object logger, String title, String subtitle, Uri imageUri, String contextUri, String entityUri, String message) {
        this.helper = helper;
        this.logger = logger;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUri = imageUri;
        this.contextUri = contextUri;
        this.entityUri = entityUri;
        this.message = message;
    }

    @Override
    public void onItemClick(ContextMenuItem3 item) {
        // A non-null message takes the subtitle's place; with the share shown, the chooser's
        // intent carries only title as subject and entityUri as text.
        this.helper.share(this.title, this.message != null ? this.message : this.subtitle, this.entityUri,
                this.contextUri, null);
    }
}
