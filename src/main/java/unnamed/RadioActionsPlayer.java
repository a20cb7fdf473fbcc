package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;

/**
 * Plays radio stations and skips the track a thumb down removes.
 */
public final class RadioActionsPlayer {
    private final Player player;

    public RadioActionsPlayer(Player player) {
        this.player = player;
    }

    public final void playStation(String stationUri) {
        this.player.play(PlayerContext.create(stationUri), new PlayOptions.Builder().build());
    }

    public final void skipToNext() {
        this.player.skipToNextTrack();
    }

    public final Player getPlayer() {
        return this.player;
    }
}
