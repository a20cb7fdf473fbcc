package com.spotify.android.glue.patterns.contextmenu.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContextMenuHeader;
import unnamed.ContextMenuItem3;

/**
 * What a context menu shows: a header (title, subtitle, image or icon), an optional subtitle that
 * overrides the header's, the items, and whether it is still loading.
 */
public final class ContextMenuViewModel {

    /** How the header is drawn above the items. */
    public enum HeaderViewType {
        DEFAULT,
        TOP_FADE,
        c
    }

    public ContextMenuHeader header = new ContextMenuHeader("", "", Uri.EMPTY, null, false);
    public String subtitleOverride;
    public String footer;
    public HeaderViewType headerViewType = HeaderViewType.DEFAULT;
    public final List<ContextMenuItem3> items = new ArrayList<>();
    public boolean loading;
    /** Whether the menu is shown in its compact form (no header image). */
    public boolean compact;

    public boolean isCompact() {
        return compact;
    }

    /** Adds an item with the given id and text and returns it, so that the caller can set its listener. */
    public ContextMenuItem3 addItem(int id, CharSequence title) {
        ContextMenuItem3 item = new ContextMenuItem3(id, title);
        items.add(item);
        return item;
    }

    public void setTitle(String title) {
        header.title = title;
    }

    public void setSubtitle(String subtitle) {
        header.subtitle = subtitle;
    }

    public void setImageUri(Uri imageUri) {
        header.imageUri = imageUri;
    }

    public void setImageRounded(boolean rounded) {
        header.circularImage = rounded;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    // Short forms used by some menu builders.
}
