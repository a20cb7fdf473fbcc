package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.player.autoplay.RadioSeedBundle;

final class PlayerStateSeedPairer implements rmq {
    PlayerStateSeedPairer() {
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        // State goes in a and seed in b, the order AutoPlayStopSubscriber reads.
        return new sy((PlayerState) obj, (RadioSeedBundle) obj2);
    }
}
