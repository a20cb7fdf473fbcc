/*
 * Shows a success toast after an item is queued, choosing between two messages by parsing the link
 * type of the item's URI.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.util.LinkType;
import rx.functions.Action0;

public final class ShowAddedMessage implements Action0 {
    private PlayerTrack track;
    private QueueAdder queue;

    public ShowAddedMessage(QueueAdder queue, PlayerTrack track) {
        this.queue = queue;
        this.track = track;
    }

    @Override
    public final void call() {
        ToastNotifier toastNotifier = this.queue.toaster;
        LinkType linkType = LinkUri.parse(this.track.uri()).linkType;
        int messageRes;
        // Only a TRACK link gets the first message; every other link type gets the second.
        switch (linkType) {
            case TRACK:
                messageRes = 2131363745;
                break;
            default:
                messageRes = 2131363749;
                break;
        }
        toastNotifier.showMessage(messageRes);
    }
}
