/*
 * Builds an OrientationLogger on each get call. It resolves the event logger, cell tracker,
 * orientation, gate and view URI up front, and passes the player state provider on unresolved so
 * the logger reads state only when it logs. Because the logger registers with the cell tracker in
 * its constructor, every get adds another lifecycle callback to that tracker.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrientationLoggerFactory implements Factory<OrientationLogger> {
	/**
	 * True when assertions are off, set at class initialisation; the constructor's seven null
	 * checks throw AssertionError only when assertions are enabled.
	 */
	private static boolean assertionsDisabled;
	private final Provider<EventLogger3> eventLoggerProvider;
	private final Provider<CellTracker> cellTrackerProvider;
	private final Provider<Integer> orientationProvider;
	private final Provider<OneShotRestoreGate> gateProvider;
	private final Provider<PlayerState> playerStateProvider;
	private final Provider<Clock> clockProvider;
	private final Provider<String> viewUriProvider;

	private OrientationLoggerFactory(Provider<EventLogger3> eventLoggerProvider, Provider<CellTracker> cellTrackerProvider, Provider<Integer> orientationProvider, Provider<OneShotRestoreGate> gateProvider, Provider<PlayerState> playerStateProvider, Provider<Clock> clockProvider, Provider<String> viewUriProvider) {
		if (!assertionsDisabled && eventLoggerProvider == null) {
			throw new AssertionError();
		}
		this.eventLoggerProvider = eventLoggerProvider;
		if (!assertionsDisabled && cellTrackerProvider == null) {
			throw new AssertionError();
		}
		this.cellTrackerProvider = cellTrackerProvider;
		if (!assertionsDisabled && orientationProvider == null) {
			throw new AssertionError();
		}
		this.orientationProvider = orientationProvider;
		if (!assertionsDisabled && gateProvider == null) {
			throw new AssertionError();
		}
		this.gateProvider = gateProvider;
		if (!assertionsDisabled && playerStateProvider == null) {
			throw new AssertionError();
		}
		this.playerStateProvider = playerStateProvider;
		if (!assertionsDisabled && clockProvider == null) {
			throw new AssertionError();
		}
		this.clockProvider = clockProvider;
		if (!assertionsDisabled && viewUriProvider == null) {
			throw new AssertionError();
		}
		this.viewUriProvider = viewUriProvider;
	}

	public static Factory<OrientationLogger> create(Provider<EventLogger3> eventLoggerProvider, Provider<CellTracker> cellTrackerProvider, Provider<Integer> orientationProvider, Provider<OneShotRestoreGate> gateProvider, Provider<PlayerState> playerStateProvider, Provider<Clock> clockProvider, Provider<String> viewUriProvider) {
		return new OrientationLoggerFactory(eventLoggerProvider, cellTrackerProvider, orientationProvider, gateProvider, playerStateProvider, clockProvider, viewUriProvider);
	}

	@Override
	public final OrientationLogger get() {
		EventLogger3 eventLogger = eventLoggerProvider.get();
		CellTracker cellTracker = cellTrackerProvider.get();
		// Auto-unboxing throws NullPointerException if the orientation provider yields null; the
		// value is captured as it is now and does not change for this logger.
		int orientation = orientationProvider.get();
		// Resolved once and captured by the logger's start callback, which consults it on every
		// start.
		OneShotRestoreGate gate = gateProvider.get();
		// The clock is requested but not handed to the logger.
		clockProvider.get();
		// viewUriProvider.get is the last provider call, made while this argument list is
		// evaluated.
		return new OrientationLogger(
			eventLogger,
			cellTracker,
			orientation,
			gate,
			playerStateProvider,
			viewUriProvider.get()
		);
	}

	static {
		assertionsDisabled = !OrientationLoggerFactory.class.desiredAssertionStatus();
	}
}
