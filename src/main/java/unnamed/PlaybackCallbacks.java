/*
 * Callback pair notified when playback starts and when it stops.
 */
package unnamed;

public interface PlaybackCallbacks {

    void onPlaybackStarted();

    void onPlaybackStopped();
}
