/*
 * Drives the promoted-track banner for a BannerHost. handleEvent subscribes to whichever of two ad
 * sources signals first. On the main thread it stores the ad and its track, shows a
 * PromotedTrackBannerView, starts the host and clears the preroll and watch-now slots. start logs
 * the viewed event and fires impression tracking, so ad and track must already be set. stop
 * subscribes the pipeline that ends in PlayerTrackChangeAction, and pause cancels every
 * subscription held in the shared CompositeSubscription.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkNotNull;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.ads.api.SlotApi;
import com.spotify.mobile.android.spotlets.ads.model.AdSlot;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.Content;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.PromotedTrackAd;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.Tracking;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.internal.operators.EmptyObservableHolder;
import rx.internal.operators.OnSubscribeAmb;
import rx.subscriptions.CompositeSubscription;

public final class PromotedTrackPresenter implements AdsPresenter {

    /**
     * Set by handleEvent; read by the ad callback, PlayerTrackChangeAction and
     * DismissOnStateCallback.
     */
    BannerHost view;

    /**
     * ad and track stay null until the handleEvent callback receives an ad; start,
     * PlayerTrackChangeAction and TrackMatchFilter read them.
     */
    PromotedTrackAd ad;
    PlayerTrack track;

    final Observable<PlayerState> playerState;
    /**
     * Holds every subscription this presenter opens, including the one PlayerTrackChangeAction
     * adds.
     */
    final CompositeSubscription subscriptions = new CompositeSubscription();

    final AdSlotManager2 dependencies;
    final AdsComponents components;

    /**
     * The latest handleEvent subscription, kept on its own so a repeated handleEvent can cancel
     * the previous request.
     */
    private Subscription subscription;

    public PromotedTrackPresenter(AdSlotManager2 dependencies,
                                  AdsComponents components,
                                  Observable<PlayerState> playerState) {
        this.dependencies = checkNotNull(dependencies);
        this.components = checkNotNull(components);
        this.playerState = checkNotNull(playerState);
    }

    @Override
    public void start() {
        // log an impression event
        String trackUri = checkNotNull(this.track.uri());
        String requestId = checkNotNull(this.ad.requestId());
        Tracking tracking = checkNotNull(ad.tracking());

        AdEvent event = BannerEventFactory.createBannerEvent(
                "event_viewed",
                tracking.lineId(),
                tracking.creativeId(),
                requestId,
                String.format(
                        "{\"trackUri\": \"%s\", \"playlistUri\": \"%s\"}",
                        trackUri,
                        dependencies.playlistUri.isPresent() ? dependencies.playlistUri.get() : ""));

        dependencies.eventLogger.log(event);
        AdsRegistry.sendTrackingRequest(tracking.impressionTrackingUri(),
                new TrackingUrlLogger(tracking.impressionTrackingUri()),
                new TrackingErrorAction(dependencies.eventLogger, "failed to fire impression tracking", tracking.impressionTrackingUri()));
    }

    @Override
    public void handleEvent(BannerHost view) {
        Logger.debug("PTB: PromotedTrackPresenter subscription started");

        // Cancelling first leaves one active ad request per presenter; the old subscription still
        // sits in subscriptions until pause clears it.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }

        this.view = view;
        AdSlotManager2 dependencies = this.dependencies;
        // This source emits no items: ignoreElements drops the first value that passes
        // IsAvailableFunc, so the source can only complete or fail. Because amb picks whichever
        // source first signals anything, completion included, this source finishing first ends the
        // race with no ad shown.
        Observable promotedTrackAd = Observable.zip(
                        dependencies.flags.getFlag(AdsFlags.PROMOTED_TRACK_ENABLED),
                        dependencies.flags.getFlag(AdsFlags.ADS_ENABLED),
                        new AdSlotManager2$5())
                .filter(new AdSlotManager2$4())
                .flatMap(new PrerollEventsFunc(dependencies))
                .takeFirst(new IsAvailableFunc())
                .ignoreElements()
                .cast(PromotedTrackAd.class);
        Observable playlistAd;
        // Without a playlist URI this source is empty and completes as soon as it is subscribed,
        // and amb counts that completion as a win.
        if (dependencies.playlistUri.isPresent()) {
            String playlistUri = dependencies.playlistUri.get();
            // zip pairs config and state emissions in order to build targeting parameters, and
            // each pair triggers a fetch for this playlist through FetchTrackAdFunc.
            playlistAd = Observable.zip(
                            dependencies.configProvider.observe(),
                            dependencies.stateStore.observe(),
                            new TargetingsParamsFunc(dependencies))
                    .flatMap(new FetchTrackAdFunc(dependencies, playlistUri));
        } else {
            playlistAd = EmptyObservableHolder.instance();
        }
        // only the first source to emit is used
        List<Observable> sources = new ArrayList<>();
        sources.add(promotedTrackAd);
        sources.add(playlistAd);
        // The callback sets the banner on the view, so delivery moves to the main scheduler first.
        subscription = Observable.amb((Iterable) sources)
                .observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler())
                .subscribe(new Action1<PromotedTrackAd>() {

                    @Override
                    public void call(PromotedTrackAd ad) {
                        AdsComponents components = PromotedTrackPresenter.this.components;
                        // The banner's state is built from components.adSlotManager rather than
                        // this.dependencies, so its close reporting goes through that instance.
                        PromotedTrackBannerView promotedTrackBannerView =
                                new PromotedTrackBannerView(
                                        PromotedTrackPresenter.this.view,
                                        new PromotedTrackBannerState(
                                                components.adSlotManager,
                                                ad));

                        // Stored for later use by start, PlayerTrackChangeAction and
                        // TrackMatchFilter; checkNotNull makes an ad without content fail into
                        // PromotedTrackErrorLogger.
                        PromotedTrackPresenter.this.ad = ad;
                        Content content = checkNotNull(ad.content());
                        PromotedTrackPresenter.this.track = content.track();

                        PromotedTrackPresenter.this.view.setBanner(promotedTrackBannerView);
                        PromotedTrackPresenter.this.view.start();

                        // clear preroll ads
                        AdSlotManager2 dependencies = PromotedTrackPresenter.this.dependencies;
                        // Clearing waits for preroll-slot items that pass LogAvailableFunc; each
                        // such item is flat-mapped through ConstantObservableFunc, which is given
                        // the zipped CLEAR intents for PREROLL and WATCHNOW.
                        Observable prerollSlot = dependencies.slotApi.observeSlot(AdSlot.PREROLL.getSlotId());
                        Observable clearSlots = Observable.zip(
                                dependencies.slotApi.sendIntent(AdSlot.PREROLL.getSlotId(), SlotApi.Intent.CLEAR),
                                dependencies.slotApi.sendIntent(AdSlot.WATCHNOW.getSlotId(), SlotApi.Intent.CLEAR),
                                new AdSlotManager2$8());
                        subscriptions.add(prerollSlot
                                        .filter(new LogAvailableFunc())
                                        .flatMap(new ConstantObservableFunc(clearSlots))
                                        .subscribe(new PrerollClearSuccessCallback(),
                                                new PrerollClearFailureCallback()));
                    }
                }, new PromotedTrackErrorLogger());
                // Adding it to subscriptions lets pause cancel the ad request as well.
                subscriptions.add(subscription);
    }

    @Override
    public void stop() {
        // Each stop call adds another subscription, and each runs until pause clears the
        // composite. PlayerTrackChangeAction receives what PrerollAndStreamFunc emits, delivered
        // on the main thread.
        subscriptions.add(
                dependencies
                        .flags.getFlag(AdsFlags.PROMOTED_TRACK_ENABLED)
                        .flatMap(new PrerollAndStreamFunc(dependencies))
                        .observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler())
                        .subscribe(new PlayerTrackChangeAction(this),
                                new PlaybackErrorLogger()));
    }

    @Override
    public void pause() {
        // clear, unlike unsubscribe, leaves the composite usable, so a later handleEvent or stop
        // can still add subscriptions.
        subscriptions.clear();
        Logger.debug("PTB: PromotedTrackPresenter unsubscribe");
    }

}
