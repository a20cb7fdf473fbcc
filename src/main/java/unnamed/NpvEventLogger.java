/*
 * Logs now-playing interactions through the EventLogger2 base, attaching the URI of the track
 * playing at the moment of each call.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import javax.inject.Provider;

public final class NpvEventLogger extends EventLogger2 {
	private final Provider<PlayerState> playerStateProvider;

	public NpvEventLogger(EventLogger3 eventLogger, Provider<PlayerState> playerStateProvider, String viewUri, String contextUri) {
		super(eventLogger, viewUri, contextUri);
		this.playerStateProvider = playerStateProvider;
	}

	/**
	 * Calls get on the player state provider every time, so each event carries the track current
	 * at logging time.
	 */
	private String getPlaybackState() {
		return PlayerStateUtils.getTrackUri(this.playerStateProvider.get());
	}

	public final void logEvent(String interaction) {
		super.logInteraction(0L, getPlaybackState(), interaction);
	}

	public final void logEvent(String interaction, String data) {
		super.logInteraction(0L, getPlaybackState(), interaction, data);
	}
}
