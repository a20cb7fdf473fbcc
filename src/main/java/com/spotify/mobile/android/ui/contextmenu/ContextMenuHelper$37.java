package com.spotify.mobile.android.ui.contextmenu;

import com.google.common.base.Optional;

import unnamed.ContextMenuItem3;
import unnamed.ContextMenuItemListener;

/** Publish toggle of an own playlist: makes it public or private. */
public final class ContextMenuHelper$37 implements ContextMenuItemListener {
    private final ContextMenuHelper helper;
    private final boolean published;
    private final String playlistUri;
    private final Optional<?> shareContext;

    public ContextMenuHelper$37(ContextMenuHelper helper, boolean published, String playlistUri, Optional<?> shareContext) {
        this.helper = helper;
        this.published = published;
        this.playlistUri = playlistUri;
        this.shareContext = shareContext;
    }

    @Override
    public void onItemClick(ContextMenuItem3 item) {
        this.helper.setPlaylistAttribute(this.playlistUri, "published", !this.published);
        if (!this.published && this.shareContext.isPresent()) {
            // Publishing with a share context offers to share the playlist right away.
            this.helper.share(String.valueOf(this.helper.model.header.title), "", this.playlistUri, null, null);
        }
    }
}
