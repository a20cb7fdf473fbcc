/*
 * Handles the action button of a feedback message. On click it dismisses the message and opens the
 * add-to-playlist screen for the track, passing the context URI from the track's metadata and the
 * flags held by the actions object.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.playlist.activity.AddToPlaylistActivity;
import com.spotify.mobile.android.spotlets.playlist.util.PlaylistLogger;
import com.spotify.music.libs.viewuri.ViewUris;

final class AddToPlaylistListener implements View.OnClickListener {
	private TrackFeedbackView view;
	private PlayerTrack track;
	private Context context;
	private TrackFeedbackActions actions;
	
	AddToPlaylistListener(TrackFeedbackActions actions,
			TrackFeedbackView view, PlayerTrack track, Context context) {
		this.actions = actions;
		this.view = view;
		this.track = track;
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		// The message is dismissed first so it is already gone when the new screen starts.
		this.view.dismissMessage();
		String contextUri = this.track.metadata().get("context_uri");
		this.context.startActivity(
				AddToPlaylistActivity.createIntent(this.context, this.track.uri(),
						null, this.actions.flags, ViewUris.PLAYER_FEEDBACK,
						PlaylistLogger.SourceAction.FEEDBACK_TOAST, contextUri));
	}
}
