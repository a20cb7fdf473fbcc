package unnamed;

/**
 * Told when the full now playing view is shown or hidden.
 */
public interface VisibilityCallback {
    void onVisibilityChanged(boolean isVisible);
}
