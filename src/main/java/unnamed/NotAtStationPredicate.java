/*
 * Matches player states whose context URI does not contain the station URI built from the parent
 * StationFilter's seed bundle.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.functions.Func1;

final class NotAtStationPredicate implements Func1 {
    private StationFilter parent;

    NotAtStationPredicate(StationFilter stationFilter) {
        parent = stationFilter;
    }

    @Override
    public final Object call(Object obj) {
        return !((PlayerState) obj).contextUri().contains("spotify:station:" + StationIds.fromSeed(parent.bundle.getRadioSeed()));
    }
}
