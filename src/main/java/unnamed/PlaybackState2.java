/*
 * Read-only view of playback. The Millis and speed defaults forward to the five abstract members,
 * so implementers supply only those.
 */
package unnamed;

public interface PlaybackState2 {
    long getPosition();

    double getSpeed();

    boolean isPlaying();

    boolean isPaused();

    long getDuration();

    default long getPositionMillis() {
        return getPosition();
    }

    default double getPlaybackSpeed() {
        return getSpeed();
    }

    default long getDurationMillis() {
        return getDuration();
    }
}
