package unnamed;

/**
 * Told when a SignalBase becomes active or inactive. A callback that only needs to run while the
 * signal is active can implement start and stop instead: by default activation starts it and
 * deactivation stops it.
 */
public interface SignalCallback {
    default void onActivated() {
        start();
    }

    default void onDeactivated() {
        stop();
    }

    default void start() {
    }

    default void stop() {
    }
}
