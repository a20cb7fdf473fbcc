package unnamed;

/**
 * The three playback commands PlaybackController implements: skip forward, skip back, toggle.
 */
public interface PlaybackActions {
    void skipToNext();

    void skipToPrevious();

    void togglePlayPause();
}
