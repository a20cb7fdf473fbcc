package unnamed;

/** Told when the user closes a full-screen overlay that it opened. */
public interface OverlayListener {
    void onOverlayClosed();
}
