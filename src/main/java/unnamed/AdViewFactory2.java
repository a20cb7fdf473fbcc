/*
 * Maps each Ad to a view. Video ads get an InPlayerVideoAdView and all others get a StaticAdView.
 * Each view gets a new AdPresenter that shares the factory's player, player-state stream,
 * callbacks, tracker and context.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.ads.model.Ad;
import com.spotify.mobile.android.spotlets.ads.model.VideoType;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

public final class AdViewFactory2 implements Func1<Ad, BaseAdView> {
    private final Context context;
    private final AdViewCallbacks callbacks;
    private final Player player;
    private final AdsRegistry launcher;
    private final AdTracker tracker;
    private final Observable<PlayerState> playerStates;

    public AdViewFactory2(Player player, Context context, Observable<PlayerState> playerStates, AdsRegistry launcher, AdViewCallbacks callbacks, AdTracker tracker) {
        this.player = player;
        this.context = context;
        this.playerStates = playerStates;
        this.launcher = launcher;
        this.callbacks = callbacks;
        this.tracker = tracker;
    }

    private AdPresenter createPresenter(Ad ad) {
        // Wraps the single ad in a scalar observable that emits it synchronously on subscribe, so
        // the view receives the ad during attach.
        return new AdPresenter((Observable) ScalarSynchronousObservable.create(ad), player, playerStates, callbacks, tracker, context);
    }

    @Override
    public final BaseAdView call(Ad ad) {
        // Only VideoType.VIDEO selects the video view; every other type falls through to the
        // static view.
        if (ad.getVideoType() == VideoType.VIDEO) {
            return new InPlayerVideoAdView(createPresenter(ad));
        }

        return new StaticAdView(createPresenter(ad));
    }
}
