package com.spotify.mobile.android.ui.contextmenu;


import unnamed.ContextMenuItem3;
import unnamed.ContextMenuItemListener;

/** Debug entry: copies the menu's view URI to the clipboard. */
public final class ContextMenuHelper$32 implements ContextMenuItemListener {
    private final ContextMenuHelper helper;

    public ContextMenuHelper$32(ContextMenuHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onItemClick(ContextMenuItem3 item) {
        this.helper.copyToClipboard(this.helper.viewUri.toString());
    }
}
