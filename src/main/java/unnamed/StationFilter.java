/*
 * When autoplay was confirmed, waits for the first player state whose context is no longer the
 * seed's station; when given false it completes at once without emitting.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.player.autoplay.RadioSeedBundle;

import rx.internal.operators.EmptyObservableHolder;
import rx.Observable;
import rx.functions.Func1;

final class StationFilter implements Func1 {
    final RadioSeedBundle bundle;
    private RadioSeedResolver outer;

    StationFilter(RadioSeedResolver radioSeedResolver, RadioSeedBundle radioSeedBundle) {
        outer = radioSeedResolver;
        bundle = radioSeedBundle;
    }

    @Override
    public final Object call(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            // NotAtStationPredicate reads bundle through this instance to build the station URI.
            return outer.controller.playerStates.takeFirst(new NotAtStationPredicate(this));
        }
        return EmptyObservableHolder.instance();
    }
}
