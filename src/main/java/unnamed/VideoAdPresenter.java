/*
 * Holds the state of a video ad: the interactor, player, player-state stream, panel, UI and
 * current ad, plus a subscription set. Its dismiss path performs DISMISS for the current ad and
 * then shows the panel.
 */
package unnamed;

import android.content.res.Resources;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.ads.model.Ad;
import com.spotify.mobile.android.spotlets.ads.products.sponsoredsessions.units.interactions.AdInteraction;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class VideoAdPresenter
{
    Ad ad;
    AdLifecycle adsView;
    final AdInteractor interactor;
    boolean isPlaying;
    final Player player;
    PanelCallbacks panel;
    final Observable<PlayerState> playerState;
    final Resources resources;
    final CompositeSubscription subscriptions = new CompositeSubscription();
    VideoAdUi ui;

    public VideoAdPresenter(AdInteractor adinteractor, Player player1, Resources resources1, Observable<PlayerState> observable)
    {
        interactor = adinteractor;
        player = player1;
        resources = resources1;
        playerState = observable;
        // isPlaying starts as true before any player state arrives.
        isPlaying = true;
    }

    final void onDismiss()
    {
        // ad and panel are package-visible and must be set from outside before dismissal.
        interactor.perform(AdInteraction.DISMISS, ad);
        panel.show();
    }
}
