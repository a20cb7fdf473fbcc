/*
 * On click, shares the entity through ContextMenuHelper.share with the stored flags, then runs the
 * stored callback.
 */
package com.spotify.mobile.android.ui.contextmenu;

import com.spotify.android.flags.Flags;

import unnamed.ContextMenuItem3;
import unnamed.ContextMenuItemListener;

/** Share menu entry "more": opens the system share sheet once; state[0] marks that it was used. */
public final class ContextMenuHelper$14 implements ContextMenuItemListener {
    private final ContextMenuHelper helper;
    private final Flags flags;
    private final Object logger;
    private final String title;
    private final String subtitle;
    private final String contextUri;
    private final ContextMenuHelper$13 callback;
    private final String entityUri;
    private final boolean[] state;

    public ContextMenuHelper$14(ContextMenuHelper helper, Flags flags, Object logger, String title, String subtitle, String contextUri, ContextMenuHelper$13 callback, String entityUri, boolean[] state) {
        this.helper = helper;
        this.flags = flags;
        this.logger = logger;
        this.title = title;
        this.subtitle = subtitle;
        this.contextUri = contextUri;
        this.callback = callback;
        this.entityUri = entityUri;
        this.state = state;
    }

    @Override
    public void onItemClick(ContextMenuItem3 item) {
        // share runs before the callback; a ContextMenuHelper$13 callback sets element 0 of the
        // array it was built with, which is this.state only if the caller passed the same array to
        // both.
        this.helper.share(this.title, this.subtitle, this.entityUri, this.contextUri, this.flags);
        this.callback.run();
    }
}
