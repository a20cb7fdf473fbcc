package unnamed;

/** Logs each swipe of the weekly card stack (the track and its direction) to the event log. */
public class SwipeLogger {

    static final class SwipeLogged extends Event2 {
        SwipeLogged(String trackUri, boolean liked, boolean byUser) {
            super("swipe-discover-weekly");
            putParameter("track", trackUri);
            putParameter("action", liked ? "like" : "dislike");
            putParameter("by-user", byUser);
        }
    }

    private final EventLogger3 sink;

    public SwipeLogger() {
        this(new EventLogger3());
    }

    public SwipeLogger(EventLogger3 sink) {
        this.sink = sink;
    }

    public void logSwipe(String trackUri, boolean liked, boolean byUser) {
        sink.log(new SwipeLogged(trackUri, liked, byUser));
    }
}
