/*
 * Drives one lyrics card for one track by receiving LyricsCardViewModel values; for each one it
 * switches the view's state and binds lyrics. While the model says the track is current, it
 * registers with the view's scroll listener, the overlay controller and the overlay host, and then
 * either schedules the fullscreen overlay or shows a tooltip hint. unregisterListeners undoes this
 * once the track stops being current, or when the stream completes or fails. The interaction
 * logger's isSectionBlocked flag, set when the card reaches position 0, gates keep-screen-on and
 * overlay scheduling. onNext must run before onPositionChanged or onCardChanged, because both
 * dereference viewModel.
 */
package unnamed;

import android.view.View;

import com.google.common.base.Optional;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.lyrics.model.TrackLyrics;
import com.spotify.mobile.android.spotlets.lyrics.utils.LyricsLogger;
import com.spotify.mobile.android.spotlets.player.modes.lyrics.LyricsCardViewModel;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import rx.Observable;
import rx.Subscription;
import rx.Subscriber;

public final class LyricsCardPresenter extends Subscriber<LyricsCardViewModel> implements Callback, OverlayListener, OverlayStateListener, OverlayVisibilityListener, OnCardChangedListener {
    final PlayerTrack track;
    final LyricsPresenter interactionLogger;
    final LyricsCardView view;
    private final CollectionClient overlayHost;
    /**
     * Latest model from onNext; it is null until the first one arrives.
     */
    private LyricsCardViewModel viewModel;
    private final OverlayController overlayController;
    /**
     * Set once the overlay is scheduled or the hint is shown, and never cleared here, so later
     * models do not replay the tooltip or the bounce.
     */
    private boolean waitingForFullscreen;
    /**
     * Upsell offer subscription started in onCardChanged; it is replaced on each position-0 change
     * while in the UPSELL state.
     */
    private Subscription upsellSubscription;
    private final KeepScreenOnTarget keepScreenOn;
    private final Observable<Optional<Offer>> upsellOffers;
    /**
     * True between registration in onNext and unregisterListeners, so each registration is undone
     * at most once.
     */
    private boolean subscribed;
    /**
     * When null, the UPSELL state is shown without calling showUpsell.
     */
    LyricsUpsellPresenter upsellPresenter;

    public LyricsCardPresenter(LyricsCardView view, OverlayController overlayController, CollectionClient overlayHost, LyricsPresenter interactionLogger, PlayerTrack track, KeepScreenOnTarget keepScreenOn, Observable<Optional<Offer>> upsellOffers) {
        super();
        this.view = view;
        this.overlayController = overlayController;
        this.overlayHost = overlayHost;
        this.interactionLogger = interactionLogger;
        this.track = track;
        this.keepScreenOn = keepScreenOn;
        this.upsellOffers = upsellOffers;
    }

    /**
     * Sets the target only when a model with lyrics exists; otherwise the previous flag stays.
     * Keep-on needs all of these: current track, playing, LYRICS state, card at position 0
     * (isSectionBlocked), and kind LINE. For example, TEXT lyrics playing at position 0 give
     * false.
     */
    private void updateKeepScreenOn() {
        if (this.viewModel != null) {
            TrackLyrics lyrics = this.viewModel.lyrics();
            if (lyrics != null) {
                boolean lineSynced = "LINE".equals(lyrics.getKind());
                KeepScreenOnTarget target = this.keepScreenOn;
                boolean keepOn = this.viewModel.isCurrentTrack() && this.viewModel.isPlaying() && this.viewModel.state() == LyricsCardViewModel.State.LYRICS && this.interactionLogger.isSectionBlocked && lineSynced;
                target.setKeepScreenOn(keepOn);
            }
        }
    }

    /**
     * The field is nulled only when an unsubscribe actually happens; an already-ended subscription
     * stays referenced and is skipped next time.
     */
    private void unsubscribeUpsell() {
        if ((this.upsellSubscription != null) && (!this.upsellSubscription.isUnsubscribed())) {
            this.upsellSubscription.unsubscribe();
            this.upsellSubscription = null;
        }
    }

    /**
     * Opens the fullscreen lyrics overlay with this presenter as its listener and adds it to the
     * host's content. That content must be non-null, or checkState fails. isFirstLoad is set here
     * and cleared in onOverlayClosed.
     */
    @Override
    public final void onComplete() {
        CollectionClient host = this.overlayHost;
        FullscreenLyricsOverlay overlay = new FullscreenLyricsOverlay(this, this.view.getBackgroundColor(), this.interactionLogger);
        Preconditions2.checkNotNull(overlay);
        boolean hasContent = host.content != null ? true : false;
        Preconditions2.checkState(hasContent);
        host.content.addContent(overlay);
        this.interactionLogger.isFirstLoad = true;
    }

    /**
     * LyricsUtils picks the line index from the current model's lines, so a model with lyrics must
     * be present.
     */
    @Override
    public final void onPositionChanged(int position) {
        // position is the playback time (ms): the card moves to the line sung then.
        this.view.scrollToLine(LyricsUtils.findLineIndex(this.viewModel.lyrics().getLines(), position));
    }

    /**
     * Position 0 means the card is fully shown. The flag is stored on the interaction logger,
     * where updateKeepScreenOn, onNext and unregisterListeners read it.
     */
    @Override
    public final void onCardChanged(View cardView, int position) {
        boolean fullyVisible = position == 0;
        this.interactionLogger.isSectionBlocked = fullyVisible;
        if (fullyVisible) {
            if (this.view.isTooltipShown()) {
                this.view.clearTooltipShown();
            }

            // Restarts the offer subscription each time the card reaches position 0. Each offer is
            // mapped to a section name and logged by SectionLogger, and an error logs section f
            // through ErrorLogger.
            if (this.viewModel.state() == LyricsCardViewModel.State.UPSELL) {
                this.unsubscribeUpsell();
                this.upsellSubscription = this.upsellOffers.map(new OfferSectionMapper()).subscribe(new SectionLogger(this), new ErrorLogger(this));
            }
        }

        // Runs on every change, so moving off position 0 turns keep-on off when lyrics are
        // present.
        this.updateKeepScreenOn();
    }

    @Override
    public final void onOverlayClosed() {
        this.interactionLogger.isFirstLoad = false;
        this.interactionLogger.logEvent(this.track.uri(), LyricsLogger.LyricsSection.c.toString(), 0, "spotify:app:lyrics:card", LyricsLogger.InteractionType.a.toString(), LyricsLogger.UserIntent.e.toString());
    }

    /**
     * Undoes onNext's registration, guarded by subscribed. It does not clear the host's listener
     * field or the view's interaction listener.
     */
    public final void unregisterListeners() {
        if (this.subscribed) {
            this.view.setScrollListener(null);
            this.overlayController.unregister(this);
            this.overlayHost.removeListener(this);
            if (this.interactionLogger.isSectionBlocked) {
                this.overlayController.scheduleOverlay(1, 0L);
            }

            this.unsubscribeUpsell();
            this.subscribed = false;
        }
    }

    /**
     * Makes the same scheduleOverlay call that onNext makes for a card at position 0.
     */
    @Override
    public final void scheduleOverlay() {
        this.overlayController.scheduleOverlay(0, 500L);
    }

    public final void onCompleted() {
        Logger.debug("Looks like I\'m done!");
        this.unregisterListeners();
    }

    /**
     * Besides unregistering, an error falls the view back to its default state.
     */
    public final void onError(Throwable error) {
        Logger.error(error, "Looks like something went wrong :(");
        this.view.showDefaultState();
        this.unregisterListeners();
    }

    @Override
    public final void onNext(LyricsCardViewModel model) {
        Logger.debug("Received view model for track %s\n%s", this.track.metadata().get("title"), model);
        this.viewModel = model;
        LyricsCardViewModel.State state = this.viewModel.state();
        switch (state) {
            case LYRICS: {
                this.view.showStateA();
                break;
            }
            case LOADING: {
                this.view.showStateB();
                break;
            }
            case UPSELL: {
                this.view.showStateD();
                if (this.upsellPresenter != null) this.upsellPresenter.showUpsell(this.view.getUpsellListener());
                break;
            }
            default: {
                this.view.showDefaultState();
            }
        }

        // LOADING and NO_LYRICS bind nothing and leave registration as it is. Every other state
        // binds the model's lyrics, which may be null.
        if ((state != LyricsCardViewModel.State.LOADING) && (state != LyricsCardViewModel.State.NO_LYRICS)) {
            this.view.bindLyrics(this.viewModel.lyrics());
            // A model for another track ends this card's registration instead of creating one.
            if (!model.isCurrentTrack()) {
                this.unregisterListeners();
            } else {
                this.updateKeepScreenOn();
                this.view.setInteractionListener(this.interactionLogger);
                this.view.setScrollListener(this);
                this.overlayController.register(this);
                this.overlayHost.addListener(this);
                // Besides addListener, the host's listener field is pointed at this presenter
                // directly.
                CollectionClient host = this.overlayHost;
                host.listener = this;
                this.subscribed = true;
                // At position 0 the overlay is scheduled again on every model. Otherwise the hint
                // runs at most once per presenter, because waitingForFullscreen stays true.
                if (this.interactionLogger.isSectionBlocked) {
                    this.waitingForFullscreen = true;
                    this.overlayController.scheduleOverlay(0, 500L);
                } else if (!this.waitingForFullscreen) {
                    TooltipContent tooltip;
                    this.waitingForFullscreen = true;
                    // first time: show the tooltip, otherwise just bounce the card as a hint
                    if (this.view.isTooltipShown()) {
                        // The tooltip's dismiss action is UpsellAction. Adding the tooltip
                        // requires non-null host content.
                        tooltip = this.view.createTooltip(new UpsellAction(this));
                        CollectionClient tooltipHost = this.overlayHost;
                        Preconditions2.checkNotNull(tooltipHost.content);
                        tooltipHost.content.addContent(tooltip);
                    } else {
                        this.view.animateTooltip();
                    }
                }
            }
        }
    }
}
