/*
 * A click flips following of playlistUri, starting from the value captured when the entry was
 * built.
 */
package com.spotify.mobile.android.ui.contextmenu;

import com.spotify.android.flags.Flags;

import unnamed.ContextMenuItem3;
import unnamed.ContextMenuItemListener;

/** Follow toggle of someone else's playlist: follows it or stops following it. */
public final class ContextMenuHelper$44 implements ContextMenuItemListener {
    private final ContextMenuHelper helper;
    private final boolean followed;
    private final String playlistUri;
    private final Flags flags;

    public ContextMenuHelper$44(ContextMenuHelper helper, boolean followed, String playlistUri, Flags flags) {
        this.helper = helper;
        this.followed = followed;
        this.playlistUri = playlistUri;
        this.flags = flags;
    }

    @Override
    public void onItemClick(ContextMenuItem3 item) {
        this.helper.setFollowing(this.playlistUri, !this.followed);
    }
}
