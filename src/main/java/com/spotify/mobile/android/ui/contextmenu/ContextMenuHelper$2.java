package com.spotify.mobile.android.ui.contextmenu;

import com.spotify.android.flags.Flags;

import unnamed.ContextMenuItem3;
import unnamed.ContextMenuItemListener;

/**
 * Menu entry "add to queue": QueueService queues the item through QueueAdder (which refuses, with
 * a feature error, when the flags allow no queueing).
 */
public final class ContextMenuHelper$2 implements ContextMenuItemListener {
    private final ContextMenuHelper helper;
    private final String playlistUri;
    private final Flags flags;

    public ContextMenuHelper$2(ContextMenuHelper helper, String playlistUri, Flags flags) {
        this.helper = helper;
        this.playlistUri = playlistUri;
        this.flags = flags;
    }

    @Override
    public void onItemClick(ContextMenuItem3 item) {
        this.helper.context.startService(com.spotify.mobile.android.spotlets.player.queue.service.QueueService
                .createAddToQueueIntent(this.helper.context, null, this.playlistUri));
    }
}
