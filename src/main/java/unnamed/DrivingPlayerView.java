/*
 * Callbacks through which the driving player presenter pushes tracks, pause state, collection
 * state and skip/peek restrictions to its view, on top of what PlayerView declares.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/** The driving player's view as the driving player presenter drives it. */
public interface DrivingPlayerView extends PlayerView {
    /**
     * Gives the whole window at once: earlier tracks, the current one and the upcoming ones.
     */
    void onTracksChanged(PlayerTrack[] previous, PlayerTrack current, PlayerTrack[] next);

    void reset();

    void setCollectionChecked(boolean checked);

    void setCollectionEnabled(boolean enabled);

    void setContextTitle(String title);

    void setPaused(boolean paused);

    void setPeekNextDisallowed(boolean disallowed);

    void setPeekPreviousDisallowed(boolean disallowed);

    void setSkipNextDisallowed(boolean disallowed);

    void setSkipPreviousDisallowed(boolean disallowed);

    void setTitleVisible(boolean visible);
}
