package unnamed;

import android.content.Context;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Makes the auto-trial playback dependencies: the context, the graph's player (when its provider
 * gives one) and the legacy player actions. The resolver provider ties the resolver to the host's
 * lifecycle; it is not read here.
 */
public final class AutoTrialPlayerDependenciesFactory implements Factory<AutoTrialPlayerDependencies> {
    private final Provider<? extends Context> contextProvider;
    private final Provider<?> playerProvider;

    private AutoTrialPlayerDependenciesFactory(Provider<? extends Context> contextProvider, Provider<?> playerProvider) {
        this.contextProvider = contextProvider;
        this.playerProvider = playerProvider;
    }

    public static Factory<AutoTrialPlayerDependencies> create(Provider<?> resolverProvider,
            Provider<? extends Context> contextProvider, Provider<?> playerProvider) {
        return new AutoTrialPlayerDependenciesFactory(contextProvider, playerProvider);
    }

    @Override
    public AutoTrialPlayerDependencies get() {
        Object player;
        try {
            player = playerProvider == null ? null : playerProvider.get();
        } catch (RuntimeException e) {
            player = null;
        }
        return new AutoTrialPlayerDependencies(contextProvider.get(), player instanceof Player ? (Player) player : null,
                new LegacyPlayerActions());
    }
}
