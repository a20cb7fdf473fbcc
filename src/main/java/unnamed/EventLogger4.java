package unnamed;

import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

/**
 * The app-wide event logger (ServiceLocator.get(EventLogger4.class)): logs events, and client
 * events with the view (and part of the view) they happened on, into the app's event log.
 */
public class EventLogger4 extends EventLogger3 {

    public EventLogger4() {
    }

    public void logEvent(Event2 event) {
        log(event);
    }

    public void log(ViewUri viewUri, ViewUris.SubView subView, ClientEvent event) {
        event.addParameter("view_uri", viewUri == null ? null : viewUri.toString());
        event.addParameter("sub_view", subView == null ? null : subView.toString());
        log(event);
    }

    public void log(ViewUri viewUri, ClientEvent event) {
        log(viewUri, ViewUris.SubView.NONE, event);
    }
}
