package unnamed;

import com.spotify.base.java.logging.Logger;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * What the concert card of the lyrics overlay logs: an impression of each concert it shows
 * (viewModelMapper makes it, eventAction logs it) and the taps on its ticket button
 * (interactionLogger). Logging errors are only written to the debug log.
 */
public class ConcertCardEvents {
    /** Logging an event must never end the card's stream; failures go to the debug log. */
    public static final Action1<Throwable> errorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable error) {
            Logger.error("Concert card event failed: %s", new Object[]{error.getMessage()});
        }
    };

    public final EventLogger interactionLogger;
    private final EventLogger3 sink;

    /** The impression of a shown concert, on the concert card's page. */
    public final Func1<ConcertCardViewModel, Event2> viewModelMapper = new Func1<ConcertCardViewModel, Event2>() {
        @Override
        public Event2 call(ConcertCardViewModel concert) {
            return new ImpressionEvent(concert.getUri(), "com.spotify.feature.concertcard", concert.getUri(),
                    null, -1L, null, "impression", null, Clock.now());
        }
    };

    public final Action1<Event2> eventAction = new Action1<Event2>() {
        @Override
        public void call(Event2 event) {
            sink.log(event);
        }
    };

    public ConcertCardEvents() {
        this(new EventLogger3());
    }

    public ConcertCardEvents(EventLogger3 sink) {
        this.sink = sink;
        this.interactionLogger = new EventLogger(sink);
    }
}
