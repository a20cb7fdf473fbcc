/*
 * Keeps the state under the object's monitor and the callbacks in a copy-on-write list, so state
 * changes and the listener registry are guarded separately; subclasses change the state through
 * the protected activate and deactivate.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A named on/off signal. activate() and deactivate() change the state and tell the callbacks,
 * but only when the state really changes. A new signal is inactive.
 */
public abstract class SignalBase implements Activatable {
    private final String name;
    /**
     * Copy-on-write, so a notify loop walks a snapshot and a callback may add or remove callbacks
     * during it; addIfAbsent keeps each callback once.
     */
    private final CopyOnWriteArrayList<SignalCallback> callbacks = new CopyOnWriteArrayList<>();
    private boolean active;

    protected SignalBase(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final synchronized boolean isActive() {
        return active;
    }

    public final void addCallback(SignalCallback callback) {
        callbacks.addIfAbsent(callback);
    }

    public final void removeCallback(SignalCallback callback) {
        callbacks.remove(callback);
    }

    protected final void activate() {
        if (setActive(true)) {
            // The loop runs outside the lock, so a callback may call isActive without blocking.
            for (SignalCallback callback : callbacks) {
                callback.onActivated();
            }
        }
    }

    protected final void deactivate() {
        if (setActive(false)) {
            for (SignalCallback callback : callbacks) {
                callback.onDeactivated();
            }
        }
    }

    /**
     * Returns true only on a real change: on an active signal setActive(true) returns false, and
     * activate tells nobody.
     */
    private synchronized boolean setActive(boolean value) {
        if (active == value) {
            return false;
        }
        active = value;
        return true;
    }

    @Override
    public String toString() {
        return name + (isActive() ? "[active]" : "[inactive]");
    }
}
