/*
 * Turns the player state stream into a stream of Long values through switchMap and
 * PlaybackPositionFunc.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import rx.Observable;

public final class PlayerPositionFactory implements Factory<Observable<Long>> {
	private static boolean assertionsDisabled;
	private final Provider<Observable<PlayerState>> playerStateObservableProvider;

	private PlayerPositionFactory(Provider<Observable<PlayerState>> playerStateObservableProvider) {
		if (!assertionsDisabled && playerStateObservableProvider == null) {
			throw new AssertionError();
		}
		this.playerStateObservableProvider = playerStateObservableProvider;
	}

	public static Factory<Observable<Long>> create(Provider<Observable<PlayerState>> playerStateObservableProvider) {
		return new PlayerPositionFactory(playerStateObservableProvider);
	}

	@Override
	public final Observable<Long> get() {
		// switchMap subscribes to the inner stream made for each new state and unsubscribes from
		// the previous one, so only the latest state drives the output. The computation scheduler
		// is looked up from ServiceLocator once per get and given to the function.
		return Preconditions.checkNotNull(
			((Observable) playerStateObservableProvider.get()).switchMap(
				new PlaybackPositionFunc(
					ServiceLocator.get(Schedulers.class).getComputationScheduler()
				)
			),
			"Cannot return null from a non-@Nullable @Provides method"
		);
	}

	static {
		assertionsDisabled = !PlayerPositionFactory.class.desiredAssertionStatus();
	}
}
