package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;

/** Plays a promoted track when its banner is tapped (see PromotedTrackPlayer$1). */
public class PromotedTrackPlayer {
    final Player player;

    public PromotedTrackPlayer(Player player) {
        this.player = player;
    }
}
