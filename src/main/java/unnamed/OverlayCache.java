/*
 * Holds the most recent text map from a stream and the Clock time it arrived. start subscribes and
 * stop unsubscribes, and the last map and its time stay readable after stop.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/** Keeps the overlay's latest texts and when they came, while started. */
public final class OverlayCache {
    private final Observable<Map<String, String>> texts;
    /**
     * Empty until the first value arrives, so latest never returns null unless the stream itself
     * emits null.
     */
    private Map<String, String> latest = Collections.emptyMap();
    private long updatedAt = -1;
    private Subscription subscription;

    public OverlayCache(Observable<Map<String, String>> texts) {
        this.texts = texts;
    }

    public void start() {
        // A second start while subscribed does nothing, so texts is never subscribed to twice at
        // once.
        if (subscription != null) {
            return;
        }
        subscription = texts.subscribe(new Action1<Map<String, String>>() {
            @Override
            public void call(Map<String, String> value) {
                latest = value;
                updatedAt = Clock.now();
            }
        });
    }

    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    public Map<String, String> latest() {
        return latest;
    }

    /** The time of the latest texts, or -1 before any came. */
    public long updatedAt() {
        return updatedAt;
    }
}
