package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects the ad measurement events that are waiting to be sent. */
public final class AdEventSink {
    private final List<String> pending = new ArrayList<String>();

    public synchronized void add(String event) {
        pending.add(event);
    }

    /** The pending events, which are then no longer pending. */
    public synchronized List<String> drain() {
        List<String> events = Collections.unmodifiableList(new ArrayList<String>(pending));
        pending.clear();
        return events;
    }
}
