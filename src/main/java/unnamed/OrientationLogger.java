/*
 * Logs the screen orientation as a "rotate" interaction when a tracked lifecycle starts. The
 * constructor registers an anonymous lifecycle callback; on each start the gate decides whether to
 * log, and the event carries the playback ID, context URI and track URI of the state read at that
 * moment.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.util.Assertion;

import javax.inject.Provider;

public final class OrientationLogger {
	final EventLogger3 eventLogger;
	final Provider<PlayerState> playerStateProvider;
	final String viewUri;

	public OrientationLogger(EventLogger3 eventLogger, CellTracker cellTracker, int orientation, OneShotRestoreGate gate, Provider<PlayerState> playerStateProvider, String viewUri) {
		this.playerStateProvider = playerStateProvider;
		this.eventLogger = eventLogger;
		this.viewUri = viewUri;
		cellTracker.register(new LifecycleBase() {
			@Override
			public final void onStart() {
				if (gate.tryConsume()) {
					String orientationValue;
					// Any value other than 1 or 2, including 0, is logged as "unknown".
					if (orientation == 2) {
						orientationValue = "landscape";
					} else if (orientation == 1) {
						orientationValue = "portrait";
					} else {
						orientationValue = "unknown";
					}
					PlayerState playerState = OrientationLogger.this.playerStateProvider.get();
					// With no state or no track, Assertion.fail is called and nothing is logged.
					if (playerState != null) {
						PlayerTrack playerTrack = playerState.track();
						if (playerTrack == null) {
							Assertion.fail("Could not log orientation change due to missing player track");
							return;
						}
						eventLogger.log(new InteractionEvent(playerState.playbackId(), viewUri, playerState.contextUri(), null, 0L, playerTrack.uri(), "rotate", orientationValue, Clock.now()));
					} else {
						Assertion.fail("Could not log orientation change due to missing player state");
					}
				}
			}
		});
	}
}
