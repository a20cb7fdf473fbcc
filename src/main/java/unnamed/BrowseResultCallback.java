package unnamed;

import com.spotify.mobile.android.service.media.browser.MediaBrowserItem;

import java.util.List;

/** Gets the items found under a media browser id (empty when nothing serves it). */
public interface BrowseResultCallback {
    void onResult(List<MediaBrowserItem> items);

    /** Loading failed; nothing is shown. */
    default void onError(Throwable error) {
    }
}
