package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A playback session: active while a context plays. Callbacks hear the session become active
 * (with currentContext set) and inactive; a callback added to an active session is activated at
 * once.
 */
public class PlayerSession {
    public ContextInfo currentContext;
    private final List<SignalCallback> callbacks = new ArrayList<>();
    private boolean active;

    public final synchronized void addCallback(SignalCallback callback) {
        this.callbacks.add(callback);
        if (this.active) {
            callback.onActivated();
        }
    }

    public final synchronized void removeCallback(SignalCallback callback) {
        this.callbacks.remove(callback);
    }

    public final synchronized void activate(ContextInfo context) {
        this.currentContext = context;
        this.active = true;
        for (SignalCallback callback : new ArrayList<>(this.callbacks)) {
            callback.onActivated();
        }
    }

    public final synchronized void deactivate() {
        this.active = false;
        this.currentContext = null;
        for (SignalCallback callback : new ArrayList<>(this.callbacks)) {
            callback.onDeactivated();
        }
    }

    public final synchronized boolean isActive() {
        return this.active;
    }
}
