/*
 * Relays changes from the shared FlagsClient to this screen's own listeners through one relay,
 * which is registered only between start and stop. Listeners live in their own list, so they can
 * be added before start and keep their place across stop and start; the started flag makes
 * repeated start or stop calls do nothing.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's flags for a screen between start() and stop(): while started, its listeners
 * hear each change (and the current flags when they are added).
 */
public final class FlagsLifecycleObserver {

    private final String owner;
    private final CopyOnWriteArrayList<FlagsListener> listeners = new CopyOnWriteArrayList<FlagsListener>();
    /**
     * One fixed relay object, so stop removes exactly the instance that start added.
     */
    private final FlagsListener relay = new FlagsListener() {
        @Override
        public void onFlagsChanged(Flags flags) {
            for (FlagsListener listener : listeners) {
                listener.onFlagsChanged(flags);
            }
        }
    };
    /**
     * Without this guard a second start would add the relay twice, because CopyOnWriteArrayList
     * allows duplicates, and every change would reach the listeners twice.
     */
    private boolean started;

    public FlagsLifecycleObserver(String owner) {
        this.owner = owner;
    }

    private static FlagsClient client() {
        return ServiceLocator.get(FlagsClient.class);
    }

    public void start() {
        if (!started) {
            started = true;
            client().addListener(relay);
        }
    }

    public void stop() {
        if (started) {
            started = false;
            client().removeListener(relay);
        }
    }

    public void addListener(FlagsListener listener) {
        listeners.add(listener);
        Flags current = client().getFlags();
        // A listener added while stopped hears nothing now; it gets the current flags when start
        // registers the relay, since FlagsClient.addListener replays a loaded snapshot to it.
        if (started && current.isLoaded()) {
            listener.onFlagsChanged(current);
        }
    }

    public void removeListener(FlagsListener listener) {
        listeners.remove(listener);
    }

    @Override
    public String toString() {
        return "FlagsLifecycleObserver{" + owner + "}";
    }
}
