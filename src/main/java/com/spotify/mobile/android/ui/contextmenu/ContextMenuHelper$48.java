/*
 * A click opens seedUri in this app through ContextMenuHelper.openUri.
 */
package com.spotify.mobile.android.ui.contextmenu;


import unnamed.ContextMenuItem3;
import unnamed.ContextMenuItemListener;

/** Radio station entry for a playlist seed: opens the seed playlist. */
public final class ContextMenuHelper$48 implements ContextMenuItemListener {
    private final ContextMenuHelper helper;
    private final String seedUri;
    private final String title;

    public ContextMenuHelper$48(ContextMenuHelper helper, String seedUri, String title) {
        this.helper = helper;
        this.seedUri = seedUri;
        this.title = title;
    }

    @Override
    public void onItemClick(ContextMenuItem3 item) {
        // openUri limits the VIEW intent to this app's package, so the seed playlist opens here
        // and not in another app.
        this.helper.openUri(this.seedUri);
    }
}
