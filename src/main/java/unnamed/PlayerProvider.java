/*
 * Dagger factory for a Player tied to the promoted track feature. The constructor checks four
 * providers for null in order through nested ifs when assertions are on. get() asks the
 * PlayerFactory provider for a factory and has it create a Player from the resolver, the view URI
 * as a string, the fixed PROMOTED_TRACK identifier and the injected FeatureIdentifier.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

public final class PlayerProvider implements Factory<Player>
{
    /**
     * The false initializer runs first, then the static block below overwrites it with the negated
     * assertion status, since static initializers run in textual order.
     */
    private static boolean assertionsDisabled = false;
    private final Provider<FeatureIdentifier> featureIdentifierSource;
    private final Provider<PlayerFactory> playerFactorySource;
    private final Provider<Resolver> resolverSource;
    private final Provider<ViewUri> viewUriSource;

    static {
        PlayerProvider.assertionsDisabled = (PlayerProvider.class.desiredAssertionStatus() ^ true);
    }

    private PlayerProvider(final Provider<PlayerFactory> playerFactorySource, final Provider<Resolver> resolverSource, final Provider<ViewUri> viewUriSource, final Provider<FeatureIdentifier> featureIdentifierSource) {
        // With assertions on, the first null among playerFactorySource, resolverSource,
        // viewUriSource and featureIdentifierSource throws AssertionError before any later field
        // is set.
        if (PlayerProvider.assertionsDisabled || playerFactorySource != null) {
            this.playerFactorySource = playerFactorySource;
            if (PlayerProvider.assertionsDisabled || resolverSource != null) {
                this.resolverSource = resolverSource;
                if (PlayerProvider.assertionsDisabled || viewUriSource != null) {
                    this.viewUriSource = viewUriSource;
                    if (PlayerProvider.assertionsDisabled || featureIdentifierSource != null) {
                        this.featureIdentifierSource = featureIdentifierSource;
                        return;
                    }
                    throw new AssertionError();
                }
                else {
                    throw new AssertionError();
                }
            }
            else {
                throw new AssertionError();
            }
        }
        else {
            throw new AssertionError();
        }
    }

    public static Factory<Player> create(final Provider<PlayerFactory> playerFactorySource, final Provider<Resolver> resolverSource, final Provider<ViewUri> viewUriSource, final Provider<FeatureIdentifier> featureIdentifierSource) {
        return new PlayerProvider(playerFactorySource, resolverSource, viewUriSource, featureIdentifierSource);
    }

    @Override
    public final Player get() {
        // Calls every provider on each get(); the ViewUri is converted with toString, and a null
        // Player from create throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.playerFactorySource.get().create(this.resolverSource.get(), this.viewUriSource.get().toString(), FeatureIdentifiers.PROMOTED_TRACK, this.featureIdentifierSource.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
