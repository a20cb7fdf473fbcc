package unnamed;

import android.os.Bundle;

import com.spotify.mobile.android.service.media.browser.MediaBrowserItem;

import java.util.Collections;
import java.util.List;

/** Answers the media browser's root request for one client. */
public interface RootLoader {
    /** Whether this loader serves the given root id. */
    boolean handles(String rootId);

    /** The extras returned to the client with the root. */
    Bundle getRootExtras();

    /** The items under a browse id this loader serves; none by default. */
    default List<MediaBrowserItem> loadChildren(String parentId) {
        return Collections.emptyList();
    }
}
