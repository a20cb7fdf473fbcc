package unnamed;

import android.os.Bundle;

import com.spotify.mobile.android.service.media.MediaService;

import java.util.ArrayList;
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

    /** Plays the item; an empty uri is reported to the callback as an error. */
    public void loadItem(String uri, Bundle extras, PlayCallback callback) {
        if (uri == null || uri.isEmpty()) {
            if (callback != null) {
                callback.onError(uri);
            }
            return;
        }
        service.playWithExtras(uri, extras);
        if (callback != null) {
            callback.onPlay(uri);
        }
    }
}
