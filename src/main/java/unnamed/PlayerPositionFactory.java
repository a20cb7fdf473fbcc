package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPositionFactory implements Factory<Observable2<Long>> {
	private static boolean assertionsDisabled;
	private final Provider<Observable2<PlayerState>> playerStateObservableProvider;

	private PlayerPositionFactory(Provider<Observable2<PlayerState>> playerStateObservableProvider) {
		if (!assertionsDisabled && playerStateObservableProvider == null) {
			throw new AssertionError();
		}
		this.playerStateObservableProvider = playerStateObservableProvider;
	}

	public static Factory<Observable2<Long>> create(Provider<Observable2<PlayerState>> playerStateObservableProvider) {
		return new PlayerPositionFactory(playerStateObservableProvider);
	}

	@Override
	public final Observable2<Long> get() {
		// switchMap drops the stream built from the previous player state whenever a new state
		// arrives. The scheduler is looked up from ServiceLocator on each get().
		return (Observable2) Preconditions.checkNotNull(
			((Observable2) playerStateObservableProvider.get()).switchMap(
				new PlaybackPositionFunc(
					((Schedulers) ServiceLocator.get(Schedulers.class)).scheduler()
				)
			),
			"Cannot return null from a non-@Nullable @Provides method"
		);
	}

	static {
		assertionsDisabled = !PlayerPositionFactory.class.desiredAssertionStatus();
	}
}
