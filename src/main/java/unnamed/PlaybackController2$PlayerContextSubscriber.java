/*
 * Starts playback once a player context has been resolved. onError only logs, so a failed resolve
 * plays nothing. onNext reads the controller's current on-demand flag at that moment, so a flag
 * change that arrives before resolution still counts.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.Subscriber;

public final class PlaybackController2$PlayerContextSubscriber extends Subscriber {
	private String uriString;
	private PlaybackController2 controller;

	public PlaybackController2$PlayerContextSubscriber(PlaybackController2 pc, String s) {
		this.controller = pc;
		this.uriString = s;
	}

	public final void onCompleted() {}

	public final void onError(Throwable t) {
		Logger.error(t, "Error playing %s", new Object[] { this.uriString });
	}

	@Override
	public final void onNext(Object data) {
		PlayerContext context = (PlayerContext)data;
		Preconditions2.checkNotNull(context);
		Logger.debug("Resolved context of %s, starting playback", new Object[] { this.uriString });
		Player p = this.controller.player;
		PlaybackController2 pc = this.controller;
		PlayOptions.Builder options = new PlayOptions.Builder();
		// onDemandEnabled stays false until the flag subscription delivers true, so contexts
		// resolved before then are played shuffled.
		if (!pc.onDemandEnabled) {
			Logger.debug("On-demand not enabled, shuffling context", new Object[0]);
			PlayerState ps = pc.player.getLastPlayerState();
			// The first flag turns shuffle on, as the log line says. The second copies
			// repeatingContext from the last player state, or false if there is none. The third is
			// false.
			options.playerOptionsOverride(true, ((ps != null) && (ps.options().repeatingContext())), false);
		}
		p.play(context, options.build());
	}
}
