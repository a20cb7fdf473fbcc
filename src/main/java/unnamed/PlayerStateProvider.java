/*
 * Supplies a HubsPlayerController from HubsPlayerController.create. It passes a Context, Flags,
 * Player and FeatureContext, each fetched from its provider on every get(), plus a literal null as
 * the last argument.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerStateProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<FeatureContext> featureContextProvider;
    private final Provider<Player> playerProvider;

    static {
        boolean disabled = !PlayerStateProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * create() forwards its arguments positionally in this order (context, flags, player,
     * featureContext). Each is null-checked only when assertions are enabled for this class.
     */
    private PlayerStateProvider(Provider<Context> contextProvider, Provider<Flags> flagsProvider, Provider<Player> playerProvider, Provider<FeatureContext> featureContextProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
        if (!assertionsDisabled && playerProvider == null) {
            throw new AssertionError();
        }
        this.playerProvider = playerProvider;
        if (!assertionsDisabled && featureContextProvider == null) {
            throw new AssertionError();
        }
        this.featureContextProvider = featureContextProvider;
    }

    public static Factory<HubsPlayerController> create(Provider<Context> contextProvider, Provider<Flags> flagsProvider, Provider<Player> playerProvider, Provider<FeatureContext> featureContextProvider) {
        return new PlayerStateProvider(contextProvider, flagsProvider, playerProvider, featureContextProvider);
    }

    @Override
    public final Object get() {
        // The providers are called in argument order, the context first. The trailing null is
        // passed as is, and HubsPlayerController.create decides what it means. A null result from
        // create() throws NullPointerException with the @Provides message.
        return Preconditions.checkNotNull(HubsPlayerController.create(this.contextProvider.get(), this.flagsProvider.get(), this.playerProvider.get(), this.featureContextProvider.get(), null), "Cannot return null from a non-@Nullable @Provides method");
    }
}
