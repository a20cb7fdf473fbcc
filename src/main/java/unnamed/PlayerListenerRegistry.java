/*
 * Lets callers register and unregister listeners that receive per-track progress callbacks.
 */
package unnamed;

public interface PlayerListenerRegistry {
    void addListener(ProgressListener2 listener);

    void removeListener(ProgressListener2 listener);
}
