package unnamed;

/**
 * Told when the user used one of the player controls, so the controls stay shown.
 */
public interface ControlsCallback {
    void onControlsInteraction();
}
