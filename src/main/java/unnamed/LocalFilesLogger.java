/*
 * Sends a LOCAL_FILES client event for a fixed view URI through an event logger looked up once, at
 * construction.
 */
package unnamed;

import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;

public final class LocalFilesLogger {
    public final ViewUri viewUri;
    public final EventLogger4 eventLogger;

    public LocalFilesLogger(ViewUri viewUri) {
        this.viewUri = viewUri;
        eventLogger = ServiceLocator.get(EventLogger4.class);
    }

    public final void logEvent() {
        eventLogger.log(this.viewUri, new ClientEvent(ClientEvent.Event.LOCAL_FILES));
    }
}
