package unnamed;

/**
 * Times are in milliseconds. Speed 1.0 counts as normal playback for annotations.
 */
public interface PlaybackState2 {
    long getPositionMillis();

    double getPlaybackSpeed();

    boolean isPlaying();

    boolean isPaused();

    long getDurationMillis();
}
