package unnamed;

/**
 * Told when playback of a context is reset, started or stopped.
 */
public interface ContextListener2 {
    void onReset();

    void onStarted();

    void onStopped();
}
