/*
 * Supplies a fully set up NpvOverlayPresenter. Each get call reads six providers, builds a new
 * presenter with them and the gate provider, then runs the members injector on it and returns it.
 * Because the presenter registers itself with the event bus and the cell tracker and subscribes to
 * its stream in its constructor, that wiring is already active before member injection runs.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import rx.Observable;

public final class NpvOverlayPresenterFactory implements Factory<NpvOverlayPresenter> {
	/**
	 * True when assertions are off; set in the static block, which runs at class initialisation
	 * before any create call, so the constructor's eight null checks throw AssertionError only
	 * when assertions are enabled.
	 */
	private static boolean assertionsDisabled;
	/**
	 * Applied after construction, so it can only fill members that the constructor does not need.
	 */
	private final MembersInjector<NpvOverlayPresenter> membersInjector;
	private final Provider<PlayerEventBus> playerEventBusProvider;
	private final Provider<NpvEventLogger> eventLoggerProvider;
	private final Provider<Observable<PlayerState>> playerStateObservableProvider;
	private final Provider<Observable<PlayerTrack>> trackObservableProvider;
	private final Provider<Observable<Boolean>> dismissedObservableProvider;
	private final Provider<CellTracker> cellTrackerProvider;
	/**
	 * Kept as a provider and handed to the presenter unresolved, since the presenter calls get
	 * twice, once for its dismissed gate and once for its resume gate.
	 */
	private final Provider<OneShotRestoreGate> gateProvider;

	private NpvOverlayPresenterFactory(MembersInjector<NpvOverlayPresenter> membersInjector, Provider<PlayerEventBus> playerEventBusProvider, Provider<NpvEventLogger> eventLoggerProvider, Provider<Observable<PlayerState>> playerStateObservableProvider, Provider<Observable<PlayerTrack>> trackObservableProvider, Provider<Observable<Boolean>> dismissedObservableProvider, Provider<CellTracker> cellTrackerProvider, Provider<OneShotRestoreGate> gateProvider) {
		if (!assertionsDisabled && membersInjector == null) {
			throw new AssertionError();
		}
		this.membersInjector = membersInjector;
		if (!assertionsDisabled && playerEventBusProvider == null) {
			throw new AssertionError();
		}
		this.playerEventBusProvider = playerEventBusProvider;
		if (!assertionsDisabled && eventLoggerProvider == null) {
			throw new AssertionError();
		}
		this.eventLoggerProvider = eventLoggerProvider;
		if (!assertionsDisabled && playerStateObservableProvider == null) {
			throw new AssertionError();
		}
		this.playerStateObservableProvider = playerStateObservableProvider;
		if (!assertionsDisabled && trackObservableProvider == null) {
			throw new AssertionError();
		}
		this.trackObservableProvider = trackObservableProvider;
		if (!assertionsDisabled && dismissedObservableProvider == null) {
			throw new AssertionError();
		}
		this.dismissedObservableProvider = dismissedObservableProvider;
		if (!assertionsDisabled && cellTrackerProvider == null) {
			throw new AssertionError();
		}
		this.cellTrackerProvider = cellTrackerProvider;
		if (!assertionsDisabled && gateProvider == null) {
			throw new AssertionError();
		}
		this.gateProvider = gateProvider;
	}

	public static Factory<NpvOverlayPresenter> create(MembersInjector<NpvOverlayPresenter> membersInjector, Provider<PlayerEventBus> playerEventBusProvider, Provider<NpvEventLogger> eventLoggerProvider, Provider<Observable<PlayerState>> playerStateObservableProvider, Provider<Observable<PlayerTrack>> trackObservableProvider, Provider<Observable<Boolean>> dismissedObservableProvider, Provider<CellTracker> cellTrackerProvider, Provider<OneShotRestoreGate> gateProvider) {
		return new NpvOverlayPresenterFactory(membersInjector, playerEventBusProvider, eventLoggerProvider, playerStateObservableProvider, trackObservableProvider, dismissedObservableProvider, cellTrackerProvider, gateProvider);
	}

	@Override
	public final NpvOverlayPresenter get() {
		// MembersInjectors.injectMembers returns the same instance it injects, so the caller
		// receives the presenter the injector just filled.
		return MembersInjectors.injectMembers(
			this.membersInjector,
			new NpvOverlayPresenter(
				this.playerEventBusProvider.get(),
				this.eventLoggerProvider.get(),
				this.playerStateObservableProvider.get(),
				this.trackObservableProvider.get(),
				this.dismissedObservableProvider.get(),
				this.cellTrackerProvider.get(),
				this.gateProvider
			)
		);
	}

	static {
		assertionsDisabled = !NpvOverlayPresenterFactory.class.desiredAssertionStatus();
	}
}
