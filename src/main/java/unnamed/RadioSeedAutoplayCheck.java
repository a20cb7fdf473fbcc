/*
 * Given whether autoplay is enabled for a seed, either emits false at once or subscribes to an
 * observable built from RadioSeedPlayer and, for each item it emits, waits for a player state on
 * the seed's station and emits true then.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.player.autoplay.RadioSeedBundle;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class RadioSeedAutoplayCheck implements Func1 {
    final RadioSeedBundle bundle;
    final Observable playerStates;
    private EventLogger3 eventLogger;
    private Context context;

    RadioSeedAutoplayCheck(RadioSeedBundle radioSeedBundle, Context context, LegacyPlayerActions legacyPlayerActions, EventLogger3 eventLogger, Clock timeProvider, Observable observable) {
        bundle = radioSeedBundle;
        this.context = context;
        this.eventLogger = eventLogger;
        playerStates = observable;
    }

    @Override
    public final Object call(Object obj) {
        if (!((Boolean) obj).booleanValue()) {
            return ScalarSynchronousObservable.create(Boolean.valueOf(false));
        }
        // switchMap drops the wait for an earlier item when RadioSeedPlayer emits again.
        return Observable.create(new RadioSeedPlayer(bundle, context, eventLogger)).switchMap(new StationContextMatcher(this));
    }
}
