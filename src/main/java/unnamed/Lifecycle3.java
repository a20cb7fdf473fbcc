package unnamed;

/**
 * Follows the now playing view: its start and stop, and the showing and hiding of its controls.
 */
public interface Lifecycle3 {
    default void onStart() {
    }

    default void onStop() {
    }

    default void onControlsShown() {
    }

    default void onControlsHidden() {
    }
}
