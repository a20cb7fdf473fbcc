/*
 * Presents the lyrics, behind-the-lyrics and concert cards in the player carousel.
 * LyricsContentUnit builds it with every input stream and calls its lifecycle hooks. View holders
 * call subscribeToCard, subscribeToOverlay and bindView for each bound track, and each call wires
 * Rx streams to the card. Every subscription created here is also added to the shared
 * `subscriptions` set, so onContentStopped cancels them all at once. Saved card state flows in
 * through restoredCardIndex and pendingRestore. It is applied once, on the first bind of the
 * current track, and then reset.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.player.modes.lyrics.LyricsCardViewModel;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import javax.inject.Provider;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public final class BehindTheLyricsPresenter
        extends PlayerStatePresenter<LyricsContentUnit>
        implements LyricsCardCoordinator {
    final KeepScreenOnTarget host;
    final LyricsPresenter services;
    final Observable<PlayerTrack> trackStream;
    final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * A value of -1 means no card index is waiting to be restored. Any value of 0 or more is set
     * by LyricsContentUnit.restoreState.
     */
    int restoredCardIndex = -1;
    /**
     * Set by LyricsContentUnit.restoreState and cleared by resetRestoreState once a restore has
     * been applied.
     */
    boolean pendingRestore;
    /**
     * Assigned in LyricsContentUnit.onCreateView. bindView reads it both for the card presenter
     * and for the overlay host.
     */
    CollectionClient contentUnit2;
    private final LyricsCardInputs dataSource;
    private final LyricsCardPresenterInputs viewModelFactory;
    private final LyricsAnnotationController annotationController;
    private final Provider<ContentUnitSettings> annotationProvider;
    /**
     * Updated on each session change and read by bindView to decide whether uncached lyrics load
     * through the extra `inputs.lyrics` transform.
     */
    private boolean isFreeTier;

    public BehindTheLyricsPresenter(LyricsContentUnit context, PlayerActions playerActions,
                                    Player player, PlaybackHandler playbackHandler,
                                    LyricsPresenter presenter, RestrictionsProvider restrictionsProvider,
                                    KeepScreenOnTarget keepScreenOn, LyricsCardInputs dataSource,
                                    LyricsCardPresenterInputs viewModelFactory, Observable<PlayerTrack> trackStream,
                                    LyricsAnnotationController annotationController,
                                    Provider<ContentUnitSettings> annotationProvider) {
        super(context, playerActions, player, playbackHandler, restrictionsProvider);
        services = Preconditions2.checkNotNull(presenter);
        host = keepScreenOn;
        this.dataSource = dataSource;
        this.viewModelFactory = viewModelFactory;
        this.trackStream = trackStream;
        this.annotationController = annotationController;
        this.annotationProvider = annotationProvider;
    }

    @Override
    public final Subscription subscribeToOverlay(ConcertCardView lyricsOverlayRequest, OverlayController overlayController, PlayerTrack track)
    {
        // Turns the overlay's card-change events into a stream of card indexes. That stream drives
        // both the visibility combination and the interaction transformer below.
        Observable cardIndex = overlayController.cardEvents()
                .map(CardChangedEvent.INDEX_EXTRACTOR);

        // The settings are fetched from the provider on each call. Mapper, location, concerts
        // client and events all come from this one instance.
        ContentUnitSettings settings = annotationProvider.get();
        CompositeSubscription localCompositeSubscription = new CompositeSubscription();

        ConcertsMapper mapper = (ConcertsMapper) settings.mapperProvider.get();
        // The artist id comes from the track's "artist_uri" metadata, and the concerts request is
        // scoped to the stored location's geoname id.
        String artistId = LinkUri.parse(track.metadata().get("artist_uri")).getId();
        int geonameId = settings.locationProvider.loadLocation().mGeonameId;
        Observable artistStream = settings.concertsClient.fetchArtistConcerts(artistId, geonameId, true)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(settings.concertsTransformer)
                .map(mapper);

        // A single-item stream holding this track, mapped through ConcertTrackFunc. It serves as a
        // second input that gates concert events for this track.
        Observable localObservable = ((Observable) ScalarSynchronousObservable.create(track))
                .map(new ConcertTrackFunc(track)).distinctUntilChanged();
        ConcertCardEvents events = settings.events;

        // Combines the latest card index with the track-derived value. Each change in either input
        // produces a new visibility value that gates the view-model stream.
        Observable combined = Observable.combineLatest(cardIndex.map(new CardIndexFunc()), localObservable, new ConcertCardVisibilityCombiner());
        // Concert view models are deduplicated by equals before the gate, so repeated identical
        // results do not re-emit to the event action.
        localCompositeSubscription.add(artistStream.map(events.viewModelMapper).distinctUntilChanged()
                .compose(new GateTransformer(combined))
                .subscribe(events.eventAction, ConcertCardEvents.errorAction));


        ConcertCardEvents holder = settings.events;
        // Card-index changes combined with the concert results become interaction events. They are
        // gated only by the track-derived stream, not by visibility.
        localCompositeSubscription.add(cardIndex.compose(new ConcertCardInteractionTransformer(holder, artistStream))
                .compose(new GateTransformer(localObservable))
                .subscribe(holder.eventAction, ConcertCardEvents.errorAction));

        // The view's own binding to the concert stream goes into the same composite, so one
        // unsubscribe releases all three parts.
        localCompositeSubscription.add(lyricsOverlayRequest.bindConcert(artistStream, settings.events));

        // The composite is also held by the presenter, so onContentStopped cancels it even if the
        // caller never unsubscribes the returned value.
        subscriptions.add(localCompositeSubscription);
        return localCompositeSubscription;
    }

    @Override
    public final Subscription subscribeToCard(LyricsCardRequest request, OverlayController overlayController,
                                     PlayerTrack track, Observable<Boolean> playing)
    {
        Observable lyricsCardController = overlayController.cardEvents()
                .map(CardChangedEvent.INDEX_EXTRACTOR);

        // A restore applies only when a saved index exists and this bind is for the track
        // currently playing. Any other track binds normally.
        if ((restoredCardIndex >= 0) && (track.equals(super.currentTrack)))
        {
            overlayController.showCard(restoredCardIndex);
            // Starting the index stream with the restored value means the annotation binding sees
            // that card immediately, instead of waiting for the next card event.
            lyricsCardController = lyricsCardController.startWith(Integer.valueOf(restoredCardIndex));
            // Clearing here makes the restore happen at most once. Later binds of the same track
            // start from the live card events.
            resetRestoreState();
        }

        // The returned subscription is also added to the presenter's set, so it ends either when
        // the caller unsubscribes or when content stops.
        Subscription annotationSubscription = annotationController.bindAnnotations(request, lyricsCardController, track, playing);

        subscriptions.add(annotationSubscription);

        return annotationSubscription;
    }

    @Override
    public final void onSessionChanged(SessionState state)
    {
        super.onSessionChanged(state);
        // A non-premium session counts as free tier. The flag affects the next bindView, not cards
        // that are already bound.
        isFreeTier = (!state.isPremium());
    }

    @Override
    public final void bindView(LyricsCardView cardView, OverlayController overlayController,
                               PlayerTrack track, Observable<Boolean> playing)
    {
        Logger.debug("We have a visitor with track %s", new Object[]{track.metadata().get("title")});

        LyricsCardPresenterInputs viewModelFactory = this.viewModelFactory;
        // A new card presenter is created for each bind. It receives the live card events through
        // the `presenter` subscriber further down.
        LyricsCardPresenter presenter = new LyricsCardPresenter(cardView, overlayController, contentUnit2, viewModelFactory.interactionLogger, track, viewModelFactory.keepScreenOn, viewModelFactory.upsellOffers);
        presenter.upsellPresenter = viewModelFactory.upsellPresenters.get();

        LyricsCardInputs inputs = dataSource;
        boolean isFreeTier = this.isFreeTier;
        // This stream is replaced below for free-tier users whose lyrics are not yet cached.
        Observable lyricsStream = inputs.interactionLogger.loadLyrics(track.uri());
        Observable initialModel = EmptyObservableHolder.instance();
        LyricsPresenter lyricsPresenter = inputs.interactionLogger;

        String uri = track.uri();
        LyricsCache lyricsCache = lyricsPresenter.lyricsCache;
        Preconditions2.checkNotNull(uri);

        // The lyrics cache is keyed by the URI without its prefix
        String requestId = uri.substring(14);

        // The cache key is the URI with its first 14 characters removed. A URI shorter than that
        // would make substring throw.
        boolean hasLyrics = lyricsCache.cache.get(requestId) != null;
        // Only the combination of uncached lyrics and free tier takes this path. For example, a
        // premium user or a cached track keeps the plain lyrics stream and emits no LOADING model
        // first.
        if (!hasLyrics && isFreeTier)
        {
            lyricsStream = lyricsStream.compose(inputs.lyrics);
            // A single LOADING view model is emitted before the combined stream, so the card shows
            // a loading state while the transformed lyrics arrive.
            initialModel = (Observable) ScalarSynchronousObservable.create(
                    LyricsCardViewModel.create(null, false, false, LyricsCardViewModel.State.LOADING));
        }

        // The initial model (either empty or LOADING) is followed by view models from the four
        // combined inputs, observed on the main thread and deduplicated by LyricsCardState-style
        // equals. The whole stream ends when `playing` emits, and unsubscribing removes the card
        // presenter's listeners.
        Subscription subscription = Observable.concat(initialModel,
                Observable.combineLatest(lyricsStream, lyricsPresenter.enabledObservable, inputs.tracks, inputs.playbackStates,
                        new LyricsCardViewModelCombiner(track))
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged())
                .takeUntil(playing)
                .doOnUnsubscribe(new UnregisterListenersAction(presenter))
                .subscribe(presenter);

        // Tracked in the shared set so onContentStopped stops it along with everything else.
        subscriptions.add(subscription);
        // Restoring the fullscreen overlay requires three things: the section is blocked, this is
        // the current track, and a restore is pending. pendingRestore is set even when no card
        // index was saved.
        if ((services.isSectionBlocked) && (track.equals(super.currentTrack)) && (pendingRestore))
        {
            Logger.debug("Looks like we're restoring state for this visitor", new Object[0]);
            overlayController.showCard(0);

            // contentUnit2 must already be assigned by onCreateView. The check below then requires
            // its overlay host to be present.
            CollectionClient client = contentUnit2;
            FullscreenLyricsOverlay overlay = new FullscreenLyricsOverlay(presenter, 0, services);
            Preconditions2.checkNotNull(overlay);

            boolean hasOverlayHost = client.overlayHost != null;
            // Fails fast when no overlay host is attached, instead of calling show on null.
            Preconditions2.checkState(hasOverlayHost);
            boolean shown = client.overlayHost.show(overlay);

            // isFirstLoad records whether the host actually showed the overlay. onDestroyView
            // resets it to false.
            services.isFirstLoad = shown;
            resetRestoreState();
        }
    }

    @Override
    public final void onCarouselNext()
    {
        super.onCarouselNext();
        // Marks the lyrics presenter as disabled after the base class handles the move.
        // LyricsContentUnit calls this from onPause.
        services.isDisabled = true;
    }

    @Override
    public final void onCarouselPrevious()
    {
        super.onCarouselPrevious();
        // Re-enables the lyrics presenter. LyricsContentUnit calls this from onDataChanged.
        services.isDisabled = false;
    }

    final void onContentStopped()
    {
        Logger.debug("Content Unit stopped", new Object[0]);
        // clear() unsubscribes every tracked subscription but leaves the composite usable, so
        // later binds can add new ones.
        subscriptions.clear();
        host.setKeepScreenOn(false);
    }

    private void resetRestoreState()
    {
        pendingRestore = false;
        restoredCardIndex = -1;
    }
}
