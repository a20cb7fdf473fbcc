package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

/** Logs that a page (by page identifier and view URI) was shown, into the app's event log. */
public class ViewUriLogger {

    public ViewUriLogger() {
    }

    public void log(String pageIdentifier, ViewUri viewUri) {
        log(pageIdentifier, viewUri == null ? null : viewUri.toString());
    }

    /** The page last logged here (null before the first). */
    String lastPageIdentifier;
    String lastViewUri;

    public void log(String pageIdentifier, String viewUri) {
        lastPageIdentifier = pageIdentifier;
        lastViewUri = viewUri;
        new EventLogger3().log(new PageViewLogger.PageView(pageIdentifier, viewUri));
    }
}
