package unnamed;

import android.os.Bundle;

import com.spotify.mobile.android.service.media.MediaService;

import com.spotify.mobile.android.service.media.browser.MediaBrowserItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The media service's browser: keeps the root loaders that sessions register and plays the items
 * browsing clients pick.
 */
public final class MediaItemBrowser {
    private final MediaService service;
    private final List<RootLoader> rootLoaders = new ArrayList<>();

    public MediaItemBrowser(MediaService service) {
        this.service = service;
    }

    public void addRootLoader(RootLoader loader) {
        rootLoaders.add(loader);
    }

    public void removeRootLoader(RootLoader loader) {
        rootLoaders.remove(loader);
    }

    /** The most recently registered loader that serves the root id, or null. */
    public RootLoader findRootLoader(String rootId) {
        for (int i = rootLoaders.size() - 1; i >= 0; i--) {
            RootLoader loader = rootLoaders.get(i);
            if (loader.handles(rootId)) {
                return loader;
            }
        }
        return null;
    }

    /**
     * Loads the items under a browse id from the newest registered loader that has any, and hands
     * them to the callback (an empty list when none has).
     */
    public void loadItem(String uri, Bundle extras, BrowseResultCallback callback) {
        List<MediaBrowserItem> items = Collections.emptyList();
        if (uri != null && !uri.isEmpty()) {
            for (int i = rootLoaders.size() - 1; i >= 0; i--) {
                List<MediaBrowserItem> found = rootLoaders.get(i).loadChildren(uri);
                if (found != null && !found.isEmpty()) {
                    items = found;
                    break;
                }
            }
        }
        if (callback != null) {
            callback.onResult(items);
        }
    }
}
