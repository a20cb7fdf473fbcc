/*
 * A click removes stationUri from the collection through ContextMenuHelper.setInCollection.
 */
package com.spotify.mobile.android.ui.contextmenu;

import com.spotify.android.flags.Flags;

import unnamed.ContextMenuItem3;
import unnamed.ContextMenuItemListener;

/** Radio station entry: removes the station from the saved stations (collection). */
public final class ContextMenuHelper$26 implements ContextMenuItemListener {
    private final ContextMenuHelper helper;
    private final Flags flags;
    private final String stationUri;

    public ContextMenuHelper$26(ContextMenuHelper helper, Flags flags, String stationUri) {
        this.helper = helper;
        this.flags = flags;
        this.stationUri = stationUri;
    }

    @Override
    public void onItemClick(ContextMenuItem3 item) {
        // false selects the collection's "remove" endpoint; no check is made that the station is
        // saved.
        this.helper.setInCollection(this.stationUri, false);
    }
}
