/*
 * Holds the state that a BaseAdView shares while it is bound. The ad stream, player, player-state
 * stream, tracker, callbacks and context are fixed at construction. attachTo fills in the current
 * ad and the display and adsView targets, and detachFrom clears them. The view, not this class,
 * subscribes to the streams and handles every click.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.ads.model.Ad;

import java.lang.ref.WeakReference;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class AdPresenter {
    final Player player;
    Ad ad;
    AdDisplay display;
    AdLifecycle adsView;
    final AdViewCallbacks callbacks;

    final Observable<Ad> ads;

    final Observable<PlayerState> playerStates;

    final AdTracker tracker;

    /**
     * Held weakly so the presenter does not keep the context alive; the click handlers check for
     * null before launching anything.
     */
    final WeakReference<Context> contextRef;

    /**
     * Collects the view's three subscriptions so detachFrom can stop them all at once.
     */
    final CompositeSubscription subscriptions;

    boolean isPlaying;

    public AdPresenter(Observable<Ad> ads, Player player, Observable<PlayerState> playerStates, AdViewCallbacks adViewCallbacks, AdTracker adTracker, Context context) {
        this.subscriptions = new CompositeSubscription();
        this.ads = ads;
        this.player = player;
        this.playerStates = playerStates;
        // Starts true, so the first play/pause tap pauses the player.
        this.isPlaying = true;
        this.callbacks = adViewCallbacks;
        this.tracker = adTracker;
        this.contextRef = new WeakReference<>(context);
    }
}
