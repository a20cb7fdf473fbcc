/*
 * Holds a fixed, read-only list of trackers copied from the given array, and starts or stops them
 * all in array order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The trackers that follow the session; they start and stop together. */
public final class TrackerRegistry {
    private final List<Tracker> trackers;

    public TrackerRegistry(Tracker[] trackers) {
        // Cloning the array first keeps later writes to the caller's array out of the list.
        this.trackers = Collections.unmodifiableList(Arrays.asList(trackers.clone()));
    }

    public void start() {
        for (Tracker tracker : trackers) {
            tracker.start();
        }
    }

    public void stop() {
        for (Tracker tracker : trackers) {
            tracker.stop();
        }
    }

    public List<Tracker> trackers() {
        return trackers;
    }
}
