/*
 * Supplies a StatefulPlayer wrapping a player that a PlayerFactory creates for the now-playing
 * view.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.stateful.StatefulPlayer;
import com.spotify.music.libs.viewuri.ViewUris;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatefulPlayerFactory implements Factory<Player> {
	private static boolean assertionsDisabled;
	private final Provider<PlayerFactory> playerFactoryProvider;
	private final Provider<Resolver> resolverProvider;

	/**
	 * Both null checks throw AssertionError only when assertions are enabled for this class.
	 */
	private StatefulPlayerFactory(Provider<PlayerFactory> playerFactoryProvider, Provider<Resolver> resolverProvider) {
		if (!assertionsDisabled && playerFactoryProvider == null) {
			throw new AssertionError();
		}
		this.playerFactoryProvider = playerFactoryProvider;
		if (!assertionsDisabled && resolverProvider == null) {
			throw new AssertionError();
		}
		this.resolverProvider = resolverProvider;
	}

	public static Factory<Player> create(Provider<PlayerFactory> playerFactoryProvider, Provider<Resolver> resolverProvider) {
		return new StatefulPlayerFactory(playerFactoryProvider, resolverProvider);
	}

	@Override
	public final Player get() {
		// Each get creates a new underlying player from the resolver, the now-playing view URI
		// string and the same feature identifier in both of the last two slots, then wraps it; the
		// check always passes because a constructor result is never null, and the cast only
		// restates the declared type.
		return (Player) Preconditions.checkNotNull(
			new StatefulPlayer(
				playerFactoryProvider.get().create(resolverProvider.get(), ViewUris.NOW_PLAYING.toString(), FeatureIdentifiers.NOW_PLAYING, FeatureIdentifiers.NOW_PLAYING)
			),
			"Cannot return null from a non-@Nullable @Provides method"
		);
	}

	static {
		assertionsDisabled = !StatefulPlayerFactory.class.desiredAssertionStatus();
	}
}
