/*
 * Factory that creates a Player for the fragment through the located PlayerFactory, passing the
 * resolver, the fragment's view URI string and its feature identifier twice.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePlayerFactory2 implements Factory<Player> {
    private static boolean assertionsDisabled;
    /**
     * Kept so get reads the fragment's view URI and feature identifier at call time, not at
     * construction.
     */
    private final FragmentModule2 fragmentModule;
    private final Provider<Resolver> resolverProvider;

    static {
        boolean z;
        if (!ProvidePlayerFactory2.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        // True when assertions are off for this class, which skips the constructor's null checks.
        assertionsDisabled = z;
    }

    private ProvidePlayerFactory2(FragmentModule2 fragmentModule, Provider<Resolver> resolverProvider) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
        this.fragmentModule = fragmentModule;
        if (!assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Player get() {
        Resolver resolver = this.resolverProvider.get();
        // In BaseHubsFragment getFeatureIdentifier gives FeatureIdentifiers.MO_PRECACHE unless a
        // subclass overrides it; checkNotNull throws with the given message if the factory returns
        // null.
        return Preconditions.checkNotNull(ServiceLocator.get(PlayerFactory.class).create(
                resolver,
                this.fragmentModule.fragment.getViewUri().toString(),
                this.fragmentModule.fragment.getFeatureIdentifier(),
                this.fragmentModule.fragment.getFeatureIdentifier()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Player> create(FragmentModule2 fragmentModule, Provider<Resolver> resolverProvider) {
        return new ProvidePlayerFactory2(fragmentModule, resolverProvider);
    }
}
