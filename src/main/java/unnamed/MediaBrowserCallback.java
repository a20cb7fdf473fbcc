/*
 * onLoadChildren picks a root that has an open session and asks that session for the parent's
 * items. It records the items in the shared MediaBrowserSource and answers with media items built
 * by toMediaItems; getSource exposes that same source.
 */
package unnamed;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.spotify.mobile.android.service.media.browser.MediaBrowserItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the media browser's children requests: the items of a parent come from the session of
 * the root that is connected (its loader), are kept in the source, and go back as media items;
 * without a connected root the answer is empty.
 */
public final class MediaBrowserCallback {
    private final MediaBrowserSource source;

    public MediaBrowserCallback(MediaBrowserSource source) {
        this.source = Preconditions2.checkNotNull(source);
    }

    public void onLoadChildren(Iterable<MediaBrowserRoot> roots, final String parentId,
            final MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        // The loop does not stop at the first match, so when several roots have a session, the
        // last one in iteration order answers.
        MediaBrowserRoot owner = null;
        for (MediaBrowserRoot root : roots) {
            if (root.getSession() != null) {
                owner = root;
            }
        }
        if (owner == null) {
            // Sending the empty list right away answers the caller instead of leaving the request
            // pending.
            result.sendResult(new ArrayList<MediaBrowserCompat.MediaItem>());
            return;
        }
        // detach lets sendResult be called after onLoadChildren has returned, from the session's
        // callback.
        result.detach();
        owner.getSession().playItem(parentId, null, new BrowseResultCallback() {
            @Override
            public void onResult(List<MediaBrowserItem> items) {
                // The items are stored before the reply, so a later lookup by media id can find
                // them.
                source.put(parentId, items);
                result.sendResult(toMediaItems(items));
            }
        });
    }

    public MediaBrowserSource getSource() {
        return source;
    }

    static List<MediaBrowserCompat.MediaItem> toMediaItems(List<MediaBrowserItem> items) {
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>(items.size());
        for (MediaBrowserItem item : items) {
            MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                    .setMediaId(item.id)
                    .setTitle(item.title)
                    .setSubtitle(item.subtitle)
                    .build();
            // Any action type other than PLAYABLE is marked browsable; for example, a PLAYABLE
            // item gets FLAG_PLAYABLE and every other item gets FLAG_BROWSABLE.
            int flags = item.actionType == MediaBrowserItem.ActionType.PLAYABLE
                    ? MediaBrowserCompat.MediaItem.FLAG_PLAYABLE : MediaBrowserCompat.MediaItem.FLAG_BROWSABLE;
            mediaItems.add(new MediaBrowserCompat.MediaItem(description, flags));
        }
        return mediaItems;
    }
}
