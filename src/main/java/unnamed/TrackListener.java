package unnamed;

/**
 * Told when playback of a track starts and stops.
 */
public interface TrackListener {
    void onStarted();

    void onStopped();
}
