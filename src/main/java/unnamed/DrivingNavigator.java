package unnamed;

/** What the driving screen does for its stages: leave driving mode, open now playing, collapse, voice. */
public interface DrivingNavigator {
    /** Leaves driving mode (the screen finishes). */
    void exit(String reason);

    /** Opens the full now-playing screen. */
    void showNowPlaying();

    /** Goes back to the app, leaving driving mode on. */
    void collapse();

    /** Starts voice control, when the device has it; false when it doesn't. */
    boolean startVoiceControl();
}
