package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the station player of the radio actions service.
 */
@SuppressWarnings({"rawtypes", "unused"})
public final class RadioActionsPlayerFactory implements Factory<RadioActionsPlayer> {
    private final Provider player;

    private RadioActionsPlayerFactory(Provider player) {
        this.player = player;
    }

    public static Factory<RadioActionsPlayer> create(Provider player) {
        return new RadioActionsPlayerFactory(player);
    }

    @Override
    public RadioActionsPlayer get() {
        return new RadioActionsPlayer((Player) this.player.get());
    }
}
