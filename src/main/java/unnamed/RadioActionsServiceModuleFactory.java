package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the radio actions service module.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class RadioActionsServiceModuleFactory implements Factory<RadioActionsServiceModule> {
    private final Provider resolver;
    private final Provider radioResolver;
    private final Provider<RadioHttpClient> client;
    private final Provider<RadioPlayerFactory> radioPlayerFactory;
    private final Provider<RadioTrackLoaderFactory> trackLoaderFactory;
    private final Provider playerFactory;
    private final Provider<RadioActionsPlayer> actionsPlayer;
    private final Provider featureFlags;
    private final Provider<ExplicitContentPreferences> explicitContentPreferences;
    private final Provider flags;

    private RadioActionsServiceModuleFactory(Provider resolver, Provider radioResolver, Provider<RadioHttpClient> client, Provider<RadioPlayerFactory> radioPlayerFactory, Provider<RadioTrackLoaderFactory> trackLoaderFactory, Provider playerFactory, Provider<RadioActionsPlayer> actionsPlayer, Provider featureFlags, Provider<ExplicitContentPreferences> explicitContentPreferences, Provider flags) {
        this.resolver = resolver;
        this.radioResolver = radioResolver;
        this.client = client;
        this.radioPlayerFactory = radioPlayerFactory;
        this.trackLoaderFactory = trackLoaderFactory;
        this.playerFactory = playerFactory;
        this.actionsPlayer = actionsPlayer;
        this.featureFlags = featureFlags;
        this.explicitContentPreferences = explicitContentPreferences;
        this.flags = flags;
    }

    public static Factory<RadioActionsServiceModule> create(Provider resolver, Provider radioResolver, Provider<RadioHttpClient> client, Provider<RadioPlayerFactory> radioPlayerFactory, Provider<RadioTrackLoaderFactory> trackLoaderFactory, Provider playerFactory, Provider<RadioActionsPlayer> actionsPlayer, Provider featureFlags, Provider<ExplicitContentPreferences> explicitContentPreferences, Provider flags) {
        return new RadioActionsServiceModuleFactory(resolver, radioResolver, client, radioPlayerFactory, trackLoaderFactory, playerFactory, actionsPlayer, featureFlags, explicitContentPreferences, flags);
    }

    @Override
    public RadioActionsServiceModule get() {
        return new RadioActionsServiceModule(this.client.get(), this.radioPlayerFactory.get(), this.trackLoaderFactory.get(), this.actionsPlayer.get(), this.explicitContentPreferences.get(), (Flags) this.flags.get());
    }
}
