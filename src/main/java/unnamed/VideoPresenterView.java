/*
 * Callbacks a video presenter drives on its view: controls visibility, close and fullscreen
 * changes, status text, playback states and track changes.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public interface VideoPresenterView {

    void setControlsVisible(boolean isControlsVisible);

    void onClose();

    void onFullscreenEnter();

    void onFullscreenExit();

    void onStatusMessage(String context, String status);

    void onPlay();

    void onPause();

    void onBuffering();

    void onReady();

    void onComplete();

    void onTrackChanged(PlayerTrack track);
}
