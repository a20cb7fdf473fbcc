/*
 * Flattens a PlayerQueue into MediaSessionCompat queue items in the order previous, current, next,
 * numbering ids so that the first item after the previous tracks is always 1000. previousCount
 * records how many previous items lead the list, and EMPTY holds no items at all.
 */
package unnamed;

import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;

import com.spotify.mobile.android.cosmos.player.v2.PlayerQueue;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.ArrayList;
import java.util.List;

public final class QueueSnapshot {
    public static final QueueSnapshot EMPTY = new QueueSnapshot();
    public final List<MediaSessionCompat.QueueItem> queueItems;
    public final int previousCount;

    private QueueSnapshot() {
        this.queueItems = new ArrayList<>(0);
        this.previousCount = 0;
    }

    QueueSnapshot(ContentUriBuilder uriBuilder, PlayerQueue queue, boolean scrollable) {
        PlayerTrack[] prevTracks;
        // When not scrollable the previous tracks are left out, so ids start at 1000 and
        // previousCount is 0.
        if (scrollable) {
            prevTracks = queue.prevTracks();
        } else {
            prevTracks = new PlayerTrack[0];
        }

        PlayerTrack currentTrack = queue.track();
        PlayerTrack[] nextTracks = queue.nextTracks();

        this.queueItems = new ArrayList<>(
                prevTracks.length + (currentTrack == null ? 0 : 1) + nextTracks.length);

        // Example: two previous tracks get ids 998 and 999, the current track gets 1000, and next
        // tracks get 1001 onward; with no current track the first next track takes 1000.
        long queueItemId = 1000 - prevTracks.length;

        for (int i = 0; i < prevTracks.length; i++) {
            this.queueItems.add(toQueueItem(uriBuilder, prevTracks[i], queueItemId));
            queueItemId++;
        }

        previousCount = prevTracks.length;

        if (currentTrack != null) {
            queueItems.add(toQueueItem(uriBuilder, currentTrack, queueItemId));
            queueItemId++;
        }

        for (int i = 0; i < nextTracks.length; i++) {
            queueItems.add(toQueueItem(uriBuilder, nextTracks[i], queueItemId));

            queueItemId += 1;
        }
    }

    private static MediaSessionCompat.QueueItem toQueueItem(
            ContentUriBuilder uriBuilder,
            PlayerTrack track,
            long queueItemId) {
        // Prefers image_small_url, then image_url; when neither key is present the empty default
        // is still converted through ImageUris and the content URI builder.
        String imageUrl = "";
        if (track.metadata().containsKey("image_small_url")) {
            imageUrl = track.metadata().get("image_small_url");
        } else if (track.metadata().containsKey("image_url")) {
            imageUrl = track.metadata().get("image_url");
        }

        Uri artworkUri = uriBuilder.toContentUri(ImageUris.fromUrl(imageUrl));

        QueueItemBuilder builder = new QueueItemBuilder();
        builder.iconUri = artworkUri;
        // Title and subtitle come straight from metadata, so absent keys leave them null.
        builder.title = track.metadata().get("title");
        builder.subtitle = track.metadata().get("artist_name");
        builder.mediaId = track.uri();
        return new MediaSessionCompat.QueueItem(builder.build(), queueItemId);
    }
}
