package unnamed;

/**
 * Display side of the playback controls, driven by PlaybackController's onNext.
 */
public interface ControlsView {
    void setSkipNextEnabled(boolean enabled);

    void setSkipPreviousEnabled(boolean enabled);

    void showPauseButton();

    void showPlayButton();
}
