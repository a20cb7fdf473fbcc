package unnamed;

/**
 * Touches on the now playing view: presses and double taps.
 */
public interface GestureListener {
    void onPressChanged(boolean pressed);

    void onDoubleTap();
}
