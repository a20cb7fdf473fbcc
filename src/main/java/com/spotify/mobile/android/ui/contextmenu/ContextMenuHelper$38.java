/*
 * A click sends the opposite of the collaborative value captured when the entry was built.
 */
package com.spotify.mobile.android.ui.contextmenu;


import unnamed.ContextMenuItem3;
import unnamed.ContextMenuItemListener;

/** Collaborative toggle of an own playlist. */
public final class ContextMenuHelper$38 implements ContextMenuItemListener {
    private final ContextMenuHelper helper;
    private final boolean collaborative;
    private final String playlistUri;

    public ContextMenuHelper$38(ContextMenuHelper helper, boolean collaborative, String playlistUri) {
        this.helper = helper;
        this.collaborative = collaborative;
        this.playlistUri = playlistUri;
    }

    @Override
    public void onItemClick(ContextMenuItem3 item) {
        // Example: built with collaborative true, a click posts
        // {"operation":"set","collaborative":false} to the playlist's endpoint.
        this.helper.setPlaylistAttribute(this.playlistUri, "collaborative", !this.collaborative);
    }
}
