package unnamed;

import com.spotify.base.java.logging.Logger;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * The app's event log sink. Every event logged through any sink goes into one process-wide log
 * (the latest MAX_EVENTS are kept, readable through recentEvents()) and to the debug log.
 */
public class EventLogger3 {

    static final int MAX_EVENTS = 500;
    private static final Deque<Event2> EVENTS = new ArrayDeque<>();

    public EventLogger3() {
    }

    public void log(Event2 event) {
        if (event == null) {
            return;
        }
        synchronized (EVENTS) {
            if (EVENTS.size() == MAX_EVENTS) {
                EVENTS.removeFirst();
            }
            EVENTS.addLast(event);
        }
        Logger.debug("event %s", event);
    }

    /** Logs an event that an intent (for example an external launch) carried. */
    public void handle(Event2 event) {
        log(event);
    }

    /** The logged events, oldest first. */
    public static List<Event2> recentEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
