package unnamed;

/** What the driving stage's own controls ask for: leaving, voice control, collapsing. */
public interface StageControlsListener {
    /** Leaves driving mode for the given reason ("manual" for the close button). */
    void close(String reason);

    void activateVoiceControl();

    /** Leaves the driving screen but keeps the driving session (back to the app). */
    void collapse();
}
