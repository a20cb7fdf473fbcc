package unnamed;

import com.spotify.android.flags.Flags;

/**
 * What the radio actions service works with: the radio client and loaders, the station player,
 * and the user's explicit-content setting and flags.
 */
public final class RadioActionsServiceModule {
    public final RadioHttpClient client;
    public final RadioPlayerFactory radioPlayerFactory;
    public final RadioTrackLoaderFactory trackLoaderFactory;
    public final RadioActionsPlayer player;
    public final ExplicitContentPreferences explicitContentPreferences;
    public final Flags flags;

    public RadioActionsServiceModule(RadioHttpClient client, RadioPlayerFactory radioPlayerFactory,
            RadioTrackLoaderFactory trackLoaderFactory, RadioActionsPlayer player,
            ExplicitContentPreferences explicitContentPreferences, Flags flags) {
        this.client = client;
        this.radioPlayerFactory = radioPlayerFactory;
        this.trackLoaderFactory = trackLoaderFactory;
        this.player = player;
        this.explicitContentPreferences = explicitContentPreferences;
        this.flags = flags;
    }
}
