/*
 * Extends ThumbsView with the track-level actions RadioThumbsController calls: look up, show a
 * menu and pulse.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public interface RadioTrackActions extends ThumbsView {
    public void addTrack(PlayerTrack track);
    public void showTrackMenu(PlayerTrack track);
    public void startStation();
}
