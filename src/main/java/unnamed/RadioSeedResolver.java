/*
 * Turns one radio seed bundle into a stream of (player state, bundle) pairs for the stop check. It
 * first decides whether autoplay is enabled for the seed, then RadioSeedAutoplayCheck waits for
 * the station context to appear, then StationFilter waits for the first state that has left that
 * station, and that state is paired with the bundle.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.player.autoplay.RadioSeedBundle;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

public final class RadioSeedResolver implements Func1 {
    final AutoPlayController controller;
    private Context context;

    public RadioSeedResolver(AutoPlayController autoPlayController, Context context) {
        controller = autoPlayController;
        this.context = context;
    }

    @Override
    public final Object call(Object obj) {
        Observable d;
        RadioSeedBundle radioSeedBundle = (RadioSeedBundle) obj;
        String radioSeed = radioSeedBundle.getRadioSeed();
        RxResolver rxResolver = controller.resolver;
        // only playlists need to be checked for autoplay support
        if (radioSeed.contains(":playlist:")) {
            // The seed URI is percent-encoded into the query; any error is replaced by
            // AutoplayEnabledErrorFallback's value instead of ending the stream.
            d = rxResolver.resolve(new Request("GET",
                    String.format("hm://autoplay-enabled/query?uri=%s", Uri.encode(radioSeed)))).map(new AutoplayEnabledResponseParser()).onErrorReturn(new AutoplayEnabledErrorFallback());
        } else {
            // Non-playlist seeds skip the query and count as enabled.
            d = (Observable) ScalarSynchronousObservable.create(Boolean.valueOf(true));
        }
        Observable playerState = controller.playerStates;
        EventLogger3 eventLogger = controller.eventLogger;
        Clock timeProvider = controller.timeProvider;
        // The bundle side emits once, so combineLatest yields one pair per state arriving from the
        // station chain.
        return Observable.combineLatest(d.switchMap(new RadioSeedAutoplayCheck(radioSeedBundle, context,
                        controller.legacyPlayerActions, eventLogger, timeProvider,
                        playerState)).switchMap(new StationFilter(this, radioSeedBundle)),
                (Observable) ScalarSynchronousObservable.create(radioSeedBundle),
                new PlayerStateSeedPairer());
    }
}
