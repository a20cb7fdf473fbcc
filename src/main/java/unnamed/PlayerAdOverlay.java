package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.ads.api.SlotApi;
import com.spotify.mobile.android.spotlets.ads.model.Ad;
import com.spotify.mobile.android.spotlets.ads.model.AdProduct;
import com.spotify.mobile.android.spotlets.ads.model.AdSlot;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;
import com.spotify.mobile.android.spotlets.ads.model.VideoType;
import com.spotify.mobile.android.spotlets.ads.products.sponsoredsessions.units.interactions.AdInteraction;
import com.spotify.music.libs.viewuri.ViewUris;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * The ads shown over the full-screen player (NowPlayingActivity makes it when it is created, starts
 * it with the screen and stops it with it). It follows the player's ad slots (preroll, stream and
 * the two watch-now slots) through the slot manager:
 * - an ad that plays in the player gets the in-player view that AdViewFactory2 makes for it (video
 *   or still content plus the controls overlay); this class is the host of those views
 *   (AdViewCallbacks) and drops the view when it reports a failure;
 * - a sponsored-session ad gets the panel (this class is also the panel, PanelCallbacks): its
 *   featured offer while the ad is available (accepting it asks the slot to play the ad), then its
 *   video while it plays (the full-screen unit for a video ad, the compact one otherwise);
 * - when the slot discards its ad or empties, what it showed leaves the screen.
 * The panel is a strip at the bottom: title, subtitle, progress and a close button that closes the
 * unit.
 */
public final class PlayerAdOverlay implements AdViewCallbacks, PanelCallbacks {
    static final AdSlot[] SLOTS = {AdSlot.PREROLL, AdSlot.STREAM, AdSlot.WATCHNOW, AdSlot.MIDROLL_WATCHNOW};

    private final Activity activity;
    private final SlotApi slots;
    private final Player player;
    private final Observable<PlayerState> playerStates;
    private final AdTracker tracker;
    /** The layer over the screen the in-player views and the panel's units go into. */
    final FrameLayout layer;
    final LinearLayout panelView;
    final TextView titleView;
    final TextView subtitleView;
    final ProgressBar progressBar;
    final Button closeButton;
    private CompositeSubscription subscriptions;
    ViewBinder2 viewBinder;
    private String viewSlot;
    AdLayout unit;
    private String unitSlot;

    public PlayerAdOverlay(Activity activity, ViewGroup parent, SlotApi slots, Player player,
            Observable<PlayerState> playerStates, AdTracker tracker) {
        this.activity = activity;
        this.slots = slots;
        this.player = player;
        this.playerStates = playerStates;
        this.tracker = tracker;
        layer = new FrameLayout(activity);
        panelView = new LinearLayout(activity);
        panelView.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(activity);
        subtitleView = new TextView(activity);
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        closeButton = new Button(activity);
        closeButton.setText(android.R.string.cancel);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (unit != null) {
                    unit.onClose();
                }
            }
        });
        panelView.addView(titleView);
        panelView.addView(subtitleView);
        panelView.addView(progressBar);
        panelView.addView(closeButton);
        panelView.setVisibility(View.GONE);
        layer.addView(panelView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        parent.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The overlay over the activity's content, with the app's slot manager, player and tracker. */
    public static PlayerAdOverlay create(HostActivity activity) {
        Player player = ServiceLocator.get(PlayerFactory.class).create(new ManagedResolver(activity, activity),
                ViewUris.NOW_PLAYING.toString(), FeatureIdentifiers.NOW_PLAYING, FeatureIdentifiers.NOW_PLAYING);
        return new PlayerAdOverlay(activity, (ViewGroup) activity.findViewById(android.R.id.content),
                ServiceLocator.get(AdSlotManager.class), player,
                ServiceLocator.get(RxPlayerState.class).getPlayerState(), AdTrackerFactory.create(null).get());
    }

    /** Follows the slots; each slot's current event is handled at once (on the main thread). */
    public void start() {
        stop();
        subscriptions = new CompositeSubscription();
        for (AdSlot slot : SLOTS) {
            final String slotId = slot.getSlotId();
            subscriptions.add(slots.observeSlot(slotId).observeOn(SchedulerProvider.mainThread())
                    .subscribe(new Action1<AdSlotEvent>() {
                        @Override
                        public void call(AdSlotEvent event) {
                            onSlotEvent(slotId, event);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable error) {
                            Logger.error(error, "Ad slot %s could not be followed", slotId);
                        }
                    }));
        }
    }

    /** Stops following the slots and takes everything shown off the screen. */
    public void stop() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        removeView();
        removeUnit();
    }

    void onSlotEvent(String slotId, AdSlotEvent event) {
        AdSlotEvent.Event kind = event.getEvent();
        Ad ad = event.getAd();
        if (kind == null || kind == AdSlotEvent.Event.DISCARD || ad == null) {
            if (slotId.equals(viewSlot)) {
                removeView();
            }
            if (slotId.equals(unitSlot)) {
                removeUnit();
            }
            return;
        }
        if (AdProductMapper.fromEvent(event) == AdProduct.SPONSORED_SESSION) {
            AdInteractor interactor = interactor(slotId, ad);
            if (kind == AdSlotEvent.Event.AVAILABLE) {
                showUnit(slotId, new FeaturedOfferView(this, new FeaturedOfferPresenter(interactor, activity.getResources())));
            } else if (kind == AdSlotEvent.Event.PLAY) {
                VideoAdPresenter presenter = new VideoAdPresenter(interactor, player, activity.getResources(), playerStates);
                showUnit(slotId, ad.getVideoType() == VideoType.VIDEO
                        ? new FullVideoAdView(this, presenter) : new CompactVideoAdView(this, presenter));
            }
        } else if (kind == AdSlotEvent.Event.PLAY) {
            viewSlot = slotId;
            setViewBinder(new AdViewFactory2(player, activity, playerStates, null, this, tracker).call(ad));
        }
    }

    /** What the sponsored-session units can do with their ad in this slot. */
    AdInteractor interactor(final String slotId, Ad ad) {
        return AdInteractor.builder(ad)
                .action(AdInteraction.ACCEPT, new Action1<Ad>() {
                    @Override
                    public void call(Ad accepted) {
                        tracker.track("accepted", accepted.id(), null);
                        send(slotId, SlotApi.Intent.PLAY);
                    }
                })
                .action(AdInteraction.DISMISS, new Action1<Ad>() {
                    @Override
                    public void call(Ad dismissed) {
                        tracker.track("dismissed", dismissed.id(), null);
                        send(slotId, SlotApi.Intent.CLEAR);
                    }
                })
                .action(AdInteraction.CLICK, new Action1<Ad>() {
                    @Override
                    public void call(Ad clicked) {
                        tracker.track("clicked", clicked.id(), null);
                        new ClickUrlAction(activity).call(clicked);
                    }
                })
                .action(AdInteraction.AD_CHOICES, new AdChoicesLinkAction(activity))
                .build();
    }

    private void send(final String slotId, final SlotApi.Intent intent) {
        slots.sendIntent(slotId, intent).subscribe(new Action1<Object>() {
            @Override
            public void call(Object response) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Ad slot %s %s failed", slotId, intent.path());
            }
        });
    }

    private void showUnit(String slotId, AdLayout next) {
        removeUnit();
        unitSlot = slotId;
        unit = next;
        panelView.setVisibility(View.VISIBLE);
        next.attach(layer);
    }

    private void removeUnit() {
        AdLayout current = unit;
        unit = null;
        unitSlot = null;
        if (current != null) {
            current.detach(layer);
        }
        panelView.setVisibility(View.GONE);
    }

    private void removeView() {
        ViewBinder2 current = viewBinder;
        viewBinder = null;
        viewSlot = null;
        if (current != null) {
            current.detachFrom(layer);
        }
    }

    @Override
    public void setViewBinder(ViewBinder2 binder) {
        String slotId = viewSlot;
        removeView();
        viewSlot = slotId;
        viewBinder = binder;
        binder.attachTo(layer);
    }

    @Override
    public void onAdFailed() {
        removeView();
    }

    @Override
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /** The animator runs on the panel (the unit starts it together with its own). */
    @Override
    public void startAnimation(Animator animator) {
        animator.setTarget(panelView);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    @Override
    public void setVisible(boolean visible) {
        panelView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The unit is done (it was dismissed): it leaves and the panel shows on its own. */
    @Override
    public void show() {
        AdLayout current = unit;
        unit = null;
        if (current != null) {
            current.detach(layer);
        }
        panelView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        panelView.setVisibility(View.GONE);
    }

    @Override
    public void reset() {
        panelView.setAlpha(1f);
        panelView.setTranslationY(0f);
        progressBar.setProgress(0);
    }
}
