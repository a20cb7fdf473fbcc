package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.service.media.browser.MediaBrowserItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The media browser items callers have been served, by parent id: the items of a parent are kept
 * when they are loaded, so an item can be found again by its media id (to play it), and their
 * images are fetched ahead through the image loader.
 */
public final class MediaBrowserSource {
    private final RxResolver resolver;
    private final Picasso picasso;
    private final Map<String, List<MediaBrowserItem>> children = new HashMap<>();

    public MediaBrowserSource(RxResolver resolver, Picasso picasso) {
        this.resolver = resolver;
        this.picasso = picasso;
    }

    /** Keeps the items loaded for the parent and fetches their images. */
    public synchronized void put(String parentId, List<MediaBrowserItem> items) {
        children.put(parentId, new ArrayList<>(items));
        if (picasso != null) {
            for (MediaBrowserItem item : items) {
                if (item.imageUri != null && !item.imageUri.isEmpty()) {
                    picasso.load(item.imageUri).fetch();
                }
            }
        }
    }

    /** The items last loaded for the parent (empty when none were). */
    public synchronized List<MediaBrowserItem> get(String parentId) {
        List<MediaBrowserItem> items = children.get(parentId);
        return items == null ? Collections.<MediaBrowserItem>emptyList() : Collections.unmodifiableList(items);
    }

    /** The item with the media id among all items served, or null. */
    public synchronized MediaBrowserItem find(String mediaId) {
        for (List<MediaBrowserItem> items : children.values()) {
            for (MediaBrowserItem item : items) {
                if (item.id.equals(mediaId)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** The router the items are loaded through. */
    public RxResolver getResolver() {
        return resolver;
    }
}
