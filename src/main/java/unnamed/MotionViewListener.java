package unnamed;

/**
 * Told when a tempo session completed (the link was opened) or was stopped.
 */
public interface MotionViewListener {
    void onComplete();

    void onStopped();
}
