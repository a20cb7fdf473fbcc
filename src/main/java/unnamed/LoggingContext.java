package unnamed;

import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.util.ClientEvent;

/**
 * Hears the client events (like, dislike, share, ...) that a context menu or share flow causes
 * for the page it was opened from. DEFAULT ignores them; CONTEXT_MENU, NOW_PLAYING and the
 * contexts made by create log them into the app's event log with their source.
 */
public interface LoggingContext {

    void onEvent(ClientEvent.Event event);

    LoggingContext DEFAULT = new LoggingContext() {
        @Override
        public void onEvent(ClientEvent.Event event) {
        }
    };

    LoggingContext CONTEXT_MENU = Logging.forSource("context-menu", null);

    LoggingContext NOW_PLAYING = Logging.forSource("now-playing", null);

    /** A context that logs the events under the page (and view URI, when given). */
    static LoggingContext create(PageIdentifiers page, String viewUri) {
        return Logging.forSource(page.mPageIdentifier, viewUri);
    }

    static LoggingContext of(PageIdentifiers page, String viewUri) {
        return create(page, viewUri);
    }

    /** Makes the logging contexts. */
    final class Logging {
        private Logging() {
        }

        static LoggingContext forSource(final String source, final String viewUri) {
            return new LoggingContext() {
                @Override
                public void onEvent(ClientEvent.Event event) {
                    ClientEvent clientEvent = new ClientEvent(event);
                    clientEvent.addParameter("source", source);
                    if (viewUri != null) {
                        clientEvent.addParameter("view_uri", viewUri);
                    }
                    new EventLogger3().log(clientEvent);
                }
            };
        }
    }
}
