/*
 * Accepts player states whose context URI contains spotify:station: followed by the station ID
 * derived from the outer check's seed bundle.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.functions.Func1;

final class StationContextPredicate implements Func1 {
    private StationContextMatcher parent;

    StationContextPredicate(StationContextMatcher stationContextMatcher) {
        parent = stationContextMatcher;
    }

    @Override
    public final Object call(Object obj) {
        return ((PlayerState) obj).contextUri().contains("spotify:station:" +
                StationIds.fromSeed(parent.outer.bundle.getRadioSeed()));
    }
}
