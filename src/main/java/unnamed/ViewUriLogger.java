package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

/** Logs that a page (by page identifier and view URI) was shown, into the app's event log. */
public class ViewUriLogger {

    public ViewUriLogger() {
    }

    public void log(String pageIdentifier, ViewUri viewUri) {
        log(pageIdentifier, viewUri == null ? null : viewUri.toString());
    }

    public void log(String pageIdentifier, String viewUri) {
        new EventLogger3().log(new PageViewLogger.PageView(pageIdentifier, viewUri));
    }
}
