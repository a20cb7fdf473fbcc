/*
 * Supplies a Player by asking a PlayerFactory to create one. It passes a Resolver, the string form
 * of the current ViewUri and two FeatureIdentifier values. All five providers are read inside
 * get(), so each call yields whatever the PlayerFactory returns for the values current at that
 * moment. The constructor takes the providers in the same order as create() and checks them one by
 * one.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProvidePlayerFactory implements Factory<Player> {
    private static final boolean assertionsDisabled;
    /**
     * The two identifier providers share one type, so only their position tells them apart. This
     * one fills the third argument of PlayerFactory.create, identifierProvider1 the fourth, and
     * swapping them at a call site still compiles.
     */
    private final Provider<FeatureIdentifier> identifierProvider;
    private final Provider<FeatureIdentifier> identifierProvider1;
    /**
     * Fetched first inside get(), before any of the arguments it will receive.
     */
    private final Provider<PlayerFactory> playerFactoryProvider;
    private final Provider<Resolver> resolverProvider;
    private final Provider<ViewUri> viewUriProvider;

    static {
        boolean z;
        if (ProvidePlayerFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvidePlayerFactory(Provider<PlayerFactory> playerFactoryProvider, Provider<Resolver> resolverProvider, Provider<ViewUri> viewUriProvider, Provider<FeatureIdentifier> identifierProvider, Provider<FeatureIdentifier> identifierProvider1) {
        // Each level guards one provider in constructor order. With assertions on, the first null
        // raises AssertionError and the later providers are left unassigned. With assertions off,
        // all five are stored as given.
        if (assertionsDisabled || playerFactoryProvider != null) {
            this.playerFactoryProvider = playerFactoryProvider;
            if (assertionsDisabled || resolverProvider != null) {
                this.resolverProvider = resolverProvider;
                if (assertionsDisabled || viewUriProvider != null) {
                    this.viewUriProvider = viewUriProvider;
                    if (assertionsDisabled || identifierProvider != null) {
                        this.identifierProvider = identifierProvider;
                        if (assertionsDisabled || identifierProvider1 != null) {
                            this.identifierProvider1 = identifierProvider1;
                            return;
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Player> create(Provider<PlayerFactory> playerFactoryProvider, Provider<Resolver> resolverProvider, Provider<ViewUri> viewUriProvider, Provider<FeatureIdentifier> identifierProvider, Provider<FeatureIdentifier> identifierProvider1) {
        return new ProvidePlayerFactory(playerFactoryProvider, resolverProvider, viewUriProvider, identifierProvider, identifierProvider1);
    }

    @Override
    public final Player get() {
        // The arguments are fetched left to right: resolver, view URI, then the two identifiers.
        // The ViewUri is turned into text with toString() before being handed over, so a null
        // ViewUri from its provider throws here.
        return Preconditions3.checkNotNull(this.playerFactoryProvider.get().create(this.resolverProvider.get(), this.viewUriProvider.get().toString(), this.identifierProvider.get(), this.identifierProvider1.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
