/*
 * Each subscriber triggers its own play request, since the work runs inside the OnSubscribe; the
 * bundle, context and logger are fixed at construction.
 */
package unnamed;

import android.content.Context;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.player.autoplay.RadioSeedBundle;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;

import rx.Observable;
import rx.Subscriber;

/**
 * On subscribe, starts playing the station of the seed (through the player service intent) and
 * emits true once the request is sent.
 */
final class RadioSeedPlayer implements Observable.OnSubscribe<Boolean> {
    private final RadioSeedBundle bundle;
    private final Context context;
    private final EventLogger3 eventLogger;

    RadioSeedPlayer(RadioSeedBundle bundle, Context context, EventLogger3 eventLogger) {
        this.bundle = bundle;
        this.context = context;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void call(Subscriber<? super Boolean> subscriber) {
        String stationUri = StationUris.toStationUri(this.bundle.getRadioSeed());
        Logger.debug("AutoPlay: starting %s", stationUri);
        // A one-entry URI list holding the station; unlike RadioStationFragment.playStation, no
        // view URI or feature identifiers go along.
        LegacyPlayerActions.play(this.context, new String[] {stationUri}, null, null, true, true, null, null, null);
        // The play request has already gone out; only the true is withheld from a subscriber that
        // left, and no onCompleted follows.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(Boolean.TRUE);
        }
    }
}
