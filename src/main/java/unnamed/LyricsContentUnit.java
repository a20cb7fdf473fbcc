/*
 * Builds and drives the music content unit that shows lyrics, behind-the-lyrics and concert cards.
 * createPresenter assembles the player-state, track, lyrics and annotation streams into one
 * BehindTheLyricsPresenter. createAdapter hands that presenter to LyricsPagerAdapter as both data
 * source and card coordinator. Lifecycle callbacks forward to the presenter: view creation starts
 * the screen-on reset stream, stop and view destruction cancel the presenter's subscriptions, and
 * saved state carries the current card index through restoredCardIndex and pendingRestore.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;

import java.util.Set;
import javax.inject.Provider;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public final class LyricsContentUnit extends MusicContentUnit<BehindTheLyricsPresenter> implements KeepScreenOnTarget {
    final ContentUnitSettings annotationLoaderFactory;
    final TrackLoader contextHolder;
    private final CollectionClient contentUnit;
    private final Set<String> artistUris;
    private final TracksAndResources tracksAndResources;
    private final boolean showBehindLyrics;
    private Provider<TrackLoader> contextProvider;
    private Provider<ContentUnitSettings> loaderProvider;

    public LyricsContentUnit(CollectionClient paramCellTrackLoader, PlayerActions paramPlayerActions,
                             Player paramPlayer, PlaybackHandler paramPlaybackHandler,
                             RestrictionsProvider paramRestrictionsProvider, TracksAndResources paramTracksAndResources,
                             Set<String> paramSet, TrackLoader paramTrackLoader, boolean paramBoolean,
                             ContentUnitSettings paramContentUnitSettings,
                             CellTracker paramCellTracker, Observable<Optional<Offer>> paramObservable)
    {
        super(paramPlayerActions, paramPlayer, paramPlaybackHandler, paramObservable, paramRestrictionsProvider);

        contentUnit = Preconditions2.checkNotNull(paramCellTrackLoader);
        tracksAndResources = paramTracksAndResources;
        artistUris = paramSet;
        contextHolder = paramTrackLoader;
        showBehindLyrics = paramBoolean;
        annotationLoaderFactory = paramContentUnitSettings;
        // Lifecycle hooks registered with the cell tracker. Start refreshes the adapter, and stop
        // cancels all of the presenter's streams.
        paramCellTracker.register(new LifecycleBase()
        {
            @Override
            public final void onStart()
            {
                super.onStart();
                // A full data refresh rebinds the visible holders, which creates fresh
                // subscriptions after a stop cleared the old ones.
                LyricsContentUnit.this.adapter.notifyDataSetChanged();
            }

            @Override
            public final void onStop()
            {
                super.onStop();
                // Clears every presenter subscription and turns keep-screen-on off.
                LyricsContentUnit.this.presenter.onContentStopped();
            }
        });
    }

    @Override
    public final ContentUnitAdapter createAdapter(ContentUnitAdapterSource paramCellTrackLoader, Flags paramFlags)
    {
        // The presenter is passed twice, once as the adapter's source and once as the coordinator
        // that its card holders subscribe through.
        return new LyricsPagerAdapter(presenter, paramFlags, (LyricsCardCoordinator) presenter, tracksAndResources, artistUris, showBehindLyrics, subscriptions);
    }


    @Override
    public final BehindTheLyricsPresenter createPresenter(PlayerActions playerActions, Player player,
                                                          PlaybackHandler playbackHandler, Observable upsellOffers, RestrictionsProvider restrictionsProvider)
    {
        // The providers are created on first use and reused. Each reads its field from this unit
        // when get is called.
        if (contextProvider == null) {
            contextProvider = new TrackLoaderProvider(this);
        }
        Provider<TrackLoader> trackLoaderProvider = contextProvider;

        if (loaderProvider == null) {
            loaderProvider = new ContentUnitSettingsProvider(this);
        }
        Provider<ContentUnitSettings> settingsProvider = loaderProvider;

        ServiceLocator.getService(ArtworkModule.class);
        ArtworkModule.initialize();

        RxPlayerState rxPlayerState = ServiceLocator.getService(RxPlayerState.class);

        Observable playerState = rxPlayerState.getPlayerState();
        // A fetched state is emitted first, followed by the live player-state stream. Every stream
        // derived below therefore starts with a value.
        Observable playerStates = Observable.concat(rxPlayerState.fetchPlayerState(2, 2), playerState);

        // Emits only when the playing flag changes.
        Observable isPlaying = playerStates.map(new IsPlayingFunc()).distinctUntilChanged();
        Observable tracks = playerStates.map(new PlayerTrackFunc());
        // Suppresses consecutive tracks that TrackFilterFunc considers the same. This feeds both
        // the card inputs and the annotation controller.
        Observable differentTracks = tracks.distinctUntilChanged(new TrackFilterFunc());

        // Pairs each distinct track with the latest feature flags, keeps only the pairs
        // TrackFlagsFilter accepts, and maps them to the presenter's track stream.
        Observable trackStream = Observable.combineLatest(tracks.distinctUntilChanged(),
                ServiceLocator.getService(FeatureFlags.class).getFlags(), new TrackFlagsCombiner())
                .filter(new TrackFlagsFilter())
                .map(new PairTrackFunc());


        LyricsPresenter presenter = ServiceLocator.getService(LyricsPresenter.class);

        // The card inputs get their own ModelObservable instance, separate from the one given to
        // the annotation controller below.
        LyricsCardInputs cardData = new LyricsCardInputs(presenter,
                differentTracks, isPlaying, new ModelObservable<>());
        LyricsCardPresenterInputs lyricsCardPresenter = new LyricsCardPresenterInputs(presenter, this, upsellOffers);

        AnnotationRepository feedbackHelper = presenter.feedbackHelper;
        UniqueMessageSubscriber trackHelper = presenter.trackHelper;
        LocaleHelper defaultClock = LocaleHelper.DEFAULT;

        ImpressionCombiner impressionCombiner = new ImpressionCombiner("npv-annotations");
        LocaleHelper loggingClock = LocaleHelper.DEFAULT;
        LyricsLoggingController logger = new LyricsLoggingController(playerStates, impressionCombiner,
                new SwipeInteractionCombiner("npv-annotations"), trackHelper);

        AnnotationSourceHolder sourceHolder = new AnnotationSourceHolder(trackLoaderProvider);

        KeepScreenOnInputs keepScreenOnInputs = new KeepScreenOnInputs(isPlaying, this);

        // The annotation tracker reads positions from the same player-state stream on the
        // computation scheduler.
        LyricsAnnotationController controller =
                new LyricsAnnotationController(differentTracks,
                        new AnnotationTracker(playerStates, ServiceLocator.getService(Schedulers.class).getComputationScheduler()),
                        new ModelObservable<>(),
                        sourceHolder,
                        feedbackHelper,
                        keepScreenOnInputs,
                        logger);

        return new BehindTheLyricsPresenter(this, playerActions, player, playbackHandler, presenter, restrictionsProvider, this, cardData, lyricsCardPresenter, trackStream, controller, settingsProvider);
    }

    @Override
    public final void saveState(Bundle state)
    {
        super.saveState(state);

        // Only the holder at the carousel's current page is checked.
        Object viewHolder = carousel.findViewHolderForAdapterPosition(carousel.getCurrentPage());
        // Pages whose holder is not an OverlayController save no card index.
        if (!(viewHolder instanceof OverlayController)) {
            return;
        }

        int current = ((OverlayController) viewHolder).getCurrentCardIndex();
        // Read back by restoreState with -1 as the default.
        state.putInt("CURRENT_CARD_INDEX", current);
    }

    @Override
    public final void onCreateView(LayoutInflater inflater, ViewGroup parent)
    {
        super.onCreateView(inflater, parent);

        BehindTheLyricsPresenter behindTheLyricsPresenter = presenter;
        CollectionClient contentUnitClient = contentUnit;

        Logger.debug("Content Unit Attached", new Object[0]);
        // The presenter's bindView needs this client, so it is assigned before any card binds.
        behindTheLyricsPresenter.contentUnit2 = contentUnitClient;
        // Entering the view re-enables the lyrics presenter.
        behindTheLyricsPresenter.services.isDisabled = false;
        // Each track emission turns keep-screen-on off. The subscription sits in the presenter's
        // set, so onContentStopped ends it.
        behindTheLyricsPresenter.subscriptions
                .add(behindTheLyricsPresenter.trackStream.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResetKeepScreenOnAction(behindTheLyricsPresenter), new ErrorLogAction()));
    }

    @Override
    public final void onDestroyView(ViewGroup parent)
    {
        super.onDestroyView(parent);

        BehindTheLyricsPresenter presenter = super.presenter;

        Logger.debug("Content Unit Detached", new Object[0]);
        // Cancels all presenter subscriptions and turns keep-screen-on off.
        presenter.onContentStopped();
        // Resets the flag so a later overlay restore is recorded afresh.
        presenter.services.isFirstLoad = false;
    }

    @Override
    public final void restoreState(Bundle state)
    {
        super.restoreState(state);

        BehindTheLyricsPresenter presenter = super.presenter;
        // Holds -1 when no index was saved, so subscribeToCard skips the card restore.
        presenter.restoredCardIndex = state.getInt("CURRENT_CARD_INDEX", -1);
        // Set even without a saved index, which still allows bindView's fullscreen overlay
        // restore.
        presenter.pendingRestore = true;
    }

    @Override
    public final void setKeepScreenOn(boolean paramBoolean)
    {
        Logger.debug("Keeping screen on: %s", new Object[]{Boolean.valueOf(paramBoolean)});
        // Applied to the carousel view, so the flag lasts as long as the carousel is on screen.
        carousel.setKeepScreenOn(paramBoolean);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Disables the lyrics presenter while paused.
        presenter.onCarouselNext();
    }

    @Override
    public final void onDataChanged()
    {
        super.onDataChanged();
        // Re-enables the lyrics presenter after a data change.
        presenter.onCarouselPrevious();
    }
}
