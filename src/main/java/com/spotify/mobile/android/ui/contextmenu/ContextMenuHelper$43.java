package com.spotify.mobile.android.ui.contextmenu;

import com.spotify.mobile.android.util.LinkType;

/**
 * Switch table over link types for "remove playlist or folder": 1 = playlist, 2 = folder,
 * 0 = any other type.
 */
public final class ContextMenuHelper$43 {
    public static final int[] LINK_TYPE_SWITCH_MAP = new int[LinkType.values().length];

    static {
        LINK_TYPE_SWITCH_MAP[LinkType.PLAYLIST.ordinal()] = 1;
        LINK_TYPE_SWITCH_MAP[LinkType.FOLDER.ordinal()] = 2;
    }

    private ContextMenuHelper$43() {
    }
}
