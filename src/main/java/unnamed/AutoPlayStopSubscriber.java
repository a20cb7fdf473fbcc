/*
 * Observer of (player state, radio seed bundle) pairs that logs an AUTOPLAY_STOPPED impression
 * when the player's context is not the station built from the seed; completion and errors are
 * ignored.
 */
package unnamed;

import android.support.v4.util.Pair;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.player.autoplay.RadioSeedBundle;
import rx.Observer;

public final class AutoPlayStopSubscriber implements Observer {
    private AutoPlayController controller;

    public AutoPlayStopSubscriber(AutoPlayController autoPlayController) {
        controller = autoPlayController;
    }

    public final void onCompleted() {}

    public final void onError(Throwable throwable) {}

    @Override
    public final void onNext(Object obj) {
        Pair pair = (Pair) obj;
        String stationId = StationIds.fromSeed(((RadioSeedBundle) pair.second).getRadioSeed());
        // Example: station ID abc gives "station:abc"; any context URI containing it still counts
        // as the station, so nothing is logged.
        String format = String.format("station:%s", new Object[]{stationId});
        if (!((PlayerState) pair.first).contextUri().contains(format)) {
            EventLogger3 objet = controller.eventLogger;
            // The impression carries the playback ID, current context URI, station URI and the
            // current time from Clock.
            ImpressionEvent impression = new ImpressionEvent(((PlayerState) pair.first).playbackId(),
                    "autoplay",
                    ((PlayerState) pair.first).contextUri(), null, 0, "spotify:station:" + stationId,
                    "AUTOPLAY_STOPPED", null,
                    Clock.now());
            objet.log(impression);
        }
    }
}
