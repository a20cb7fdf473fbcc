/*
 * Dagger factory for the voice screens' Player: each get() builds a new Player from the provided
 * PlayerFactory and ManagedResolver, tagged with a view URI and the voice feature name.
 */
package unnamed;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The player of the voice screens: what they start plays from the voice page. */
public final class PlayerProviderFactory implements Factory<Player> {
    static final String FEATURE = "voice";

    private final Provider<ManagedResolver> resolver;
    private final Provider<PlayerFactory> playerFactory;

    private PlayerProviderFactory(Provider<ManagedResolver> resolver, Provider<PlayerFactory> playerFactory) {
        this.resolver = resolver;
        this.playerFactory = playerFactory;
    }

    public static Factory<Player> create(Provider<ManagedResolver> resolver, Provider<PlayerFactory> playerFactory) {
        return new PlayerProviderFactory(resolver, playerFactory);
    }

    @Override
    public Player get() {
        // The view URI is a plain concatenation of the ViewUri scheme and VoiceConfig.PAGE. The
        // same FEATURE string fills both identifier arguments.
        String viewUri = com.spotify.music.libs.viewuri.ViewUri.SCHEME + VoiceConfig.PAGE;
        return playerFactory.get().create(resolver.get(), viewUri, FEATURE, FEATURE);
    }
}
