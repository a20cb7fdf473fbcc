/*
 * Runs on the main thread each time the pipeline subscribed in PromotedTrackPresenter.stop emits;
 * the Boolean itself is not read. It passes the presenter's track, context URI and playlist URI to
 * the slot handler's player through fetchState. It then logs an "event_clicked" ad event and fires
 * the click tracking URL. If the initial banner is still shown, it swaps in a LeaveBehindView.
 * Finally it watches player state and opens now playing once the player reports the promoted
 * track.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.Optional;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.PromotedTrackAd;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.Tracking;

import rx.functions.Action1;

final class PlayerTrackChangeAction implements Action1<Boolean> {

    final PromotedTrackPresenter presenter;

    PlayerTrackChangeAction(PromotedTrackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Boolean aBoolean) {
        AdContainer currentContainer = this.presenter.view.getBanner();
        
        AdsComponents components = this.presenter.components;
        String currentContainerName = currentContainer.getName();
        PromotedTrackAd ad = this.presenter.ad;
        BannerHost view = this.presenter.view;
        Optional<LeaveBehindView> leaveBehindView = Optional.absent();
        // "initial_state" is the name PromotedTrackBannerView reports, so the leave-behind is
        // built only while that first banner is showing; any other banner stays in place.
        if (currentContainerName.equals("initial_state")) {
            leaveBehindView =
            Optional.of(
                    new LeaveBehindView(
                            view,
                            new PromotedBannerPresenter(
                                    components.adSlotManager,
                                    ad,
                                    components.sessionState,
                                    components.playerState),
                            components.resources));

        }
        
        // checkNotNull throws NullPointerException here if the ad lacks tracking or a request id,
        // before the player call or any logging happens.
        Tracking tracking = checkNotNull(this.presenter.ad.tracking());
        String requestId = checkNotNull(this.presenter.ad.requestId());

        AdSlotManager2 dependencies = this.presenter.dependencies;
        PlayerTrack track = this.presenter.track;

        PromotedTrackPlayer slotHandler = dependencies.slotHandler;
        slotHandler.player.fetchState(new PromotedTrackPlayer$1(slotHandler, dependencies.contextUri, dependencies.playlistUri, track));

        String trackUri = this.presenter.track.uri();

        // Payload example: track URI "a" with no playlist gives {"trackUri": "a", "playlistUri":
        // ""}; the playlist URI is filled in only when present.
        AdEvent eventClicked = BannerEventFactory.createBannerEvent(
                "event_clicked",
                tracking.lineId(),
                tracking.creativeId(),
                requestId,
                String.format(
                        "{\"trackUri\": \"%s\", \"playlistUri\": \"%s\"}",
                        trackUri,
                        dependencies.playlistUri.isPresent() ? dependencies.playlistUri.get() : ""));
        dependencies.eventLogger.log(eventClicked);

        // On success the status code is debug-logged; on failure an AdErrorEvent with this message
        // and URL is logged.
        AdsRegistry.sendTrackingRequest(tracking.clickTrackingUri(),
                new TrackingUrlLogger(tracking.clickTrackingUri()),
                new TrackingErrorAction(dependencies.eventLogger, "failed to fire click tracking", tracking.clickTrackingUri()));

        if (leaveBehindView.isPresent()) {
            this.presenter.view.setBanner(leaveBehindView.get());
        }

        // The subscription joins the presenter's CompositeSubscription, so pause() cancels it;
        // TrackMatchFilter compares against presenter.track, set by the handleEvent callback.
        this.presenter.subscriptions.add(
                this.presenter.playerState
                        .filter(new TrackMatchFilter(this))
                        .subscribe(new DismissOnStateCallback(this)));
    }

}
