/*
 * The contract for feedback callbacks on a player track. Each callback receives the view to
 * update, and ban and unban also receive the collection client that applies them.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.music.spotlets.radio.model.FeedbackState;

public abstract class TrackFeedbackHandler {
	FeedbackState feedbackState;

	public abstract void onBan(CollectionClient client, PlayerTrack track,
			TrackFeedbackView view);

	public abstract void onReset(TrackFeedbackView view);

	public abstract void onThumbUp(TrackFeedbackView view, PlayerTrack track);

	public abstract void onUndoBan(CollectionClient client, PlayerTrack track,
			TrackFeedbackView view);

	public abstract void onThumbDown(TrackFeedbackView view, PlayerTrack track);

	public abstract void onUndoThumbDown(TrackFeedbackView view,
			PlayerTrack track);
}
