/*
 * Combines the latest player state and radio seed bundle into a Pair, state first, the order
 * AutoPlayStopSubscriber reads.
 */
package unnamed;

import android.support.v4.util.Pair;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.player.autoplay.RadioSeedBundle;
import rx.functions.Func2;

final class PlayerStateSeedPairer implements Func2 {
    PlayerStateSeedPairer() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return new Pair((PlayerState) obj, (RadioSeedBundle) obj2);
    }
}
