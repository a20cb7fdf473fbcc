/*
 * Logs each distinct event once per track UID, passing its Event2 to the sink.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;

import java.util.HashSet;
import java.util.Set;
import rx.functions.Action1;

public final class UniqueMessageSubscriber implements Action1 {
    private String currentTrackUid;
    private final Set<LoggableEvent> seen = new HashSet<LoggableEvent>();
    private final EventLogger3 sink;

    public UniqueMessageSubscriber(EventLogger3 eventLogger) {
        this.sink = eventLogger;
    }

    @Override
    public final void call(Object x) {
        LoggableEvent toTrackUid = (LoggableEvent) x;
        // A UID change clears the seen set, so with UIDs A, B, A the third track's events are
        // logged again.
        if (!toTrackUid.getUid().equals(this.currentTrackUid)) {
            Logger.debug("Received a new track UID", new Object[0]);
            this.seen.clear();
            this.currentTrackUid = toTrackUid.getUid();
        }
        // add returns false for an event equal to one already seen, and that event is skipped.
        if (this.seen.add(toTrackUid)) {
            Logger.debug("New message: %s", toTrackUid);
            this.sink.log(toTrackUid.toEvent());
        }
    }
}
