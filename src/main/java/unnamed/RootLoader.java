package unnamed;

import android.os.Bundle;

/** Answers the media browser's root request for one client. */
public interface RootLoader {
    /** Whether this loader serves the given root id. */
    boolean handles(String rootId);

    /** The extras returned to the client with the root. */
    Bundle getRootExtras();
}
