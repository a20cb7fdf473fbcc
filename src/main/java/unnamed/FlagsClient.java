package unnamed;

import com.spotify.android.flags.Flags;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The feature flags as the feature service holds them: the current snapshot, and the listeners to
 * tell when it changes. A listener added after the flags are loaded hears them at once.
 */
public final class FlagsClient {
    private final CopyOnWriteArrayList<FlagsListener> listeners = new CopyOnWriteArrayList<FlagsListener>();
    private volatile Flags flags = Flags.EMPTY;

    public Flags getFlags() {
        return flags;
    }

    public void setFlags(Flags flags) {
        this.flags = flags;
        for (FlagsListener listener : listeners) {
            listener.onFlagsChanged(flags);
        }
    }

    public void addListener(FlagsListener listener) {
        listeners.add(listener);
        Flags current = flags;
        if (current.isLoaded()) {
            listener.onFlagsChanged(current);
        }
    }

    public void removeListener(FlagsListener listener) {
        listeners.remove(listener);
    }
}
