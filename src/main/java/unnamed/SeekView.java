package unnamed;

/**
 * Seek-bar display commands SeekController issues, on top of two inherited interfaces.
 */
public interface SeekView extends ProgressDisplay, PlayerEventBus {
    void resetSeekBar();

    void setPosition(int seconds);

    void setSeekEnabled(boolean enabled);

    void setProgressEnabled(boolean enabled);
}
