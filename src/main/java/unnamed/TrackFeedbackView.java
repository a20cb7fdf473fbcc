/*
 * The target of feedback handlers: it shows or dismisses a message and displays a feedback state,
 * optionally tied to a track, as reset passes none.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.music.spotlets.radio.model.FeedbackState;

public interface TrackFeedbackView {
	void dismissMessage();

	void setFeedbackState(FeedbackState feedbackState, Optional<PlayerTrack> track);

	void showMessage(ToastieConfiguration configuration);
}
