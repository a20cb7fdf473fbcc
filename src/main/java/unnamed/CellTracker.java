package unnamed;

/**
 * A screen that tells registered listeners about its lifecycle (the fragments hand themselves to
 * the views and presenters that must follow it). track and addListener are register under the
 * names the callers use.
 */
public interface CellTracker {
    void register(LifecycleBase listener);

    default void unregister(LifecycleBase listener) {
    }

    default void track(LifecycleBase listener) {
        register(listener);
    }

    default void addListener(LifecycleBase listener) {
        register(listener);
    }
}
