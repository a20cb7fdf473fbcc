package unnamed;

import android.content.Context;

import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;

/**
 * The event logger of the screens that log carousel items, ad interactions and client events:
 * impressions (sendEvent), interactions (sendOpEvent, logInteraction) and client events, into the
 * app's event log. LOCK tags views whose logging is in progress.
 */
public class EventLogger {

    public static final Object LOCK = new Object();

    private final EventLogger3 sink;

    public EventLogger() {
        this(new EventLogger3());
    }

    public EventLogger(EventLogger3 sink) {
        this.sink = sink;
    }

    /** A logger for a screen; the ad tracker of the screen is not needed for logging. */
    public EventLogger(Context context, Object adTracker) {
        this();
    }

    /** An impression of an item. */
    public void sendEvent(String itemUri, String interactionType, String section, String source, String group, long position) {
        sink.log(new ImpressionEvent(itemUri, source, group, section, position, null, interactionType, null, Clock.now()));
    }

    /** An interaction with an item. */
    public void sendOpEvent(String itemUri, String interactionType, String userIntent, String source, String group, long position) {
        sink.log(new InteractionEvent(itemUri, source, group, null, position, null, interactionType, userIntent, Clock.now()));
    }

    /** An interaction with a label; the label's page is categoryPageUri. */
    public void logEventWithLabel(String itemUri, String interactionType, String userIntent, String categoryPageUri) {
        sendOpEvent(itemUri, interactionType, userIntent, null, categoryPageUri, 0L);
    }

    public void logInteraction(InteractionEvent event) {
        sink.log(event);
    }

    public void log(InteractionEvent event) {
        sink.log(event);
    }

    /** A client event on a view. */
    public void logClientEvent(ViewUri viewUri, ClientEvent event) {
        event.addParameter("view_uri", viewUri == null ? null : viewUri.toString());
        sink.log(event);
    }

    /** A client event of a user on a part of a view. */
    public void log(String username, String subView, ClientEvent event) {
        event.addParameter("username", username);
        event.addParameter("sub_view", subView);
        sink.log(event);
    }
}
