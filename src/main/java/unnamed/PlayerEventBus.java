package unnamed;

/**
 * The now playing view's events: its start and stop and the showing of its controls
 * (Lifecycle3 listeners), touches (GestureListener), and the overlay (one ResumeListener).
 * Views that only take part in the layout keep the no-op defaults.
 */
public interface PlayerEventBus {
    default void addListener(Lifecycle3 listener) {
    }

    default void addListener(GestureListener listener) {
    }

    default void subscribe(Lifecycle3 listener) {
        addListener(listener);
    }

    default void setListener(ResumeListener listener) {
    }

    default void setOverlayEnabled(boolean enabled) {
    }

    default void setOverlayVisible(boolean visible) {
    }

    default boolean areControlsShown() {
        return true;
    }
}
