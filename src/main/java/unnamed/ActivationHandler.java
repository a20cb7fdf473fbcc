package unnamed;

/**
 * Told when a mini player state becomes active, before the view is shown.
 */
public interface ActivationHandler {
    void onActivate();
}
