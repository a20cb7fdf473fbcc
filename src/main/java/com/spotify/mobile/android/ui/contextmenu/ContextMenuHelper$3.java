/*
 * A click removes the playlist or folder at uri from the user's root list and shows a toast naming
 * it.
 */
package com.spotify.mobile.android.ui.contextmenu;

import android.widget.Toast;

import unnamed.ContextMenuItem3;
import unnamed.ContextMenuItemListener;

/** Menu entry "remove playlist/folder": takes it out of the user's playlists. */
public final class ContextMenuHelper$3 implements ContextMenuItemListener {
    private final ContextMenuHelper helper;
    private final String name;
    private final String uri;

    public ContextMenuHelper$3(ContextMenuHelper helper, String name, String uri) {
        this.helper = helper;
        this.name = name;
        this.uri = uri;
    }

    @Override
    public void onItemClick(ContextMenuItem3 item) {
        // The toast follows at once, without waiting for the request, whose failure post only
        // logs.
        this.helper.removeFromRootlist(this.uri);
        // text falls back to "Removed" when the string resource is missing; the name follows after
        // a space.
        Toast.makeText(this.helper.context, this.helper.text("context_menu_removed", "Removed") + " " + this.name,
                Toast.LENGTH_SHORT).show();
    }
}
