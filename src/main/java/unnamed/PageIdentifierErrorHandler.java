package unnamed;

import com.spotify.base.java.logging.Logger;

public final class PageIdentifierErrorHandler implements rmi {

    @Override
    public final void call(Object t) {
        // The throwable is discarded, and only a fixed message is logged.
        Logger.e("Error subscribing to page identifier.");
    }
}
