/*
 * View side of the skip controls: it takes the reverse and future track arrays around the current
 * track, per-direction peek and skip disable flags, and a busy indicator.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public interface PlaybackControlsView {

	public abstract void updateTracks(PlayerTrack[] reverse,
			PlayerTrack track, PlayerTrack[] future);

	public abstract void setSkipPrevDisabled(boolean disabled);

	public abstract void setBusy(boolean b);

	public abstract void setSkipNextDisabled(boolean disabled);

	public abstract void setPeekPrevDisabled(boolean disabled);

	public abstract void setPeekNextDisabled(boolean disabled);

}
