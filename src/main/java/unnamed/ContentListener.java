package unnamed;

/** Told when a tooltip's content asks to be closed (a tap on it, or its close button). */
public interface ContentListener {
    void onCloseRequested();
}
