/*
 * Decides when the now-playing overlay is enabled and shown. A combined stream of playing state,
 * current track and a dismissed flag drives onNext, which enables the overlay when playing and
 * dismissed are both true; two gates taken from the same provider control the forced show and the
 * hide on resume, and visibility changes are logged as events.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import javax.inject.Provider;
import rx.Observable;
import rx.Observer;

public final class NpvOverlayPresenter extends LifecycleBase implements ResumeListener, UpdateListener {
	private final NpvEventLogger eventLogger;
	private final PlayerEventBus playerEventBus;
	private final OneShotRestoreGate resumeGate;
	private final OneShotRestoreGate dismissedGate;

	public NpvOverlayPresenter(PlayerEventBus eventBus, NpvEventLogger eventLogger, Observable<PlayerState> playerStateObservable, Observable<PlayerTrack> trackObservable, Observable<Boolean> dismissedObservable, CellTracker cellTracker, Provider<OneShotRestoreGate> gateProvider) {
		this.eventLogger = eventLogger;
		this.playerEventBus = eventBus;
		this.playerEventBus.setListener(this);
		this.dismissedGate = gateProvider.get();
		this.resumeGate = gateProvider.get();
		cellTracker.register(this);
		// distinctUntilChanged drops repeated playing values, and combineLatest emits only after
		// all three sources have emitted at least once.
		Observable isPlaying = playerStateObservable.map(new PlayingStateFunc()).distinctUntilChanged();
		new LifecycleSubscription<>(
			Observable.combineLatest(isPlaying, trackObservable, dismissedObservable, new PlayingStateCombiner()),
			cellTracker
		).subscribe(this);
	}

	@Override
	public final void onCompleted() {
	}

	@Override
	public final void onNext(Object o) {
		Boolean isAllowed = (Boolean) o;
		this.playerEventBus.setOverlayEnabled(isAllowed.booleanValue());
		// When the gate's tryConsume returns true, the overlay is not forced visible for this
		// emission.
		if (!this.dismissedGate.tryConsume()) {
			this.playerEventBus.setOverlayVisible(true);
		}
	}

	@Override
	public final void onOverlayVisibilityChanged(boolean isVisible) {
		this.eventLogger.logEvent(isVisible ? "npv-overlay-triggered" : "npv-overlay-dismissed");
	}

	@Override
	public final void onResume() {
		if (!this.resumeGate.tryConsume()) {
			this.playerEventBus.setOverlayVisible(false);
		}
	}
}
