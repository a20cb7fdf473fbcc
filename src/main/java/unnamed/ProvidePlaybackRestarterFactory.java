/*
 * Factory that builds a new PlaybackRestarter on each get, from the current Player and Resolver
 * provider values.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePlaybackRestarterFactory implements Factory<PlaybackRestarter> {
    /**
     * True when assertions are off for this class; the constructor checks the module and both
     * providers for null only when it is false.
     */
    private static boolean assertionsDisabled;
    private final Provider<Player> playerProvider;
    private final Provider<Resolver> resolverProvider;

    static {
        boolean z;
        if (!ProvidePlaybackRestarterFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    /**
     * Only the two providers are stored; the module is checked for null and then dropped.
     */
    private ProvidePlaybackRestarterFactory(FragmentModule2 fragmentModule, Provider<Player> playerProvider, Provider<Resolver> resolverProvider) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && playerProvider == null) {
            throw new AssertionError();
        }
        this.playerProvider = playerProvider;
        if (!assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolverProvider = resolverProvider;
    }

    public static Factory<PlaybackRestarter> create(FragmentModule2 fragmentModule, Provider<Player> playerProvider, Provider<Resolver> resolverProvider) {
        return new ProvidePlaybackRestarterFactory(fragmentModule, playerProvider, resolverProvider);
    }

    @Override
    public final PlaybackRestarter get() {
        // Each call takes a player and a resolver from their providers again; checkNotNull throws
        // with the given message on a null result.
        return Preconditions.checkNotNull(new PlaybackRestarter(this.playerProvider.get(), this.resolverProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
