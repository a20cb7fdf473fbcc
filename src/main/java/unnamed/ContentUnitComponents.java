/*
 * Bundles the player, playback, feedback, navigation, tracking and flag dependencies that content
 * units need, and builds two kinds of unit from them on demand. Both factory methods pass these
 * stored references into a new RadioThumbsPresenter or LyricsContentUnit together with a
 * CollectionClient supplied per call, and look up further services through ServiceLocator at call
 * time. Only the constructor writes the fields, so every unit built here shares the same
 * dependency instances.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import rx.Observable;

public final class ContentUnitComponents {

    public final RestrictionsProvider restrictions;
    public final SkipListener skipListener;
    public final UserSession session;
    public final Observable<Optional<Offer>> offers;
    public final PlaybackHandler userSession;
    public final RadioStateHolder queueHelper;
    public final Player player;
    public final FeedbackApi playlistRepository;

    private final ContentUnitSettings settings;
    public final CellTracker cellTracker;
    private final Context context;
    public final TrackSource2 trackSource;
    /**
     * Copied from the isLyricsEnabled argument and handed to each LyricsContentUnit built by
     * createContentUnit as its enabled flag.
     */
    private final boolean enabled;
    private final ConcertArtistsCache concertArtistsCache;
    public final NavigationContextFactory cardFactory;
    public final Flags flags;
    public final VisibilityController visibilityController;
    private final OfferFactory offerFactory;
    public final TrackFeedbackHandler trackFactory;
    public final ControlsCallback controlsCallback;
    public final EventLogger eventLogger;
    public final PlayerActions presenterFactory;

    /**
     * Of the arguments, only controlsCallback and restrictions go through
     * Preconditions2.checkNotNull; the rest are stored as given. videoPlaylistHelper is kept as
     * settings and userSession1 as session.
     */
    public ContentUnitComponents(Context context, Player player, FeedbackApi playlistRepository, RadioStateHolder queueHelper, TrackFeedbackHandler trackFactory, EventLogger eventLogger, TrackSource2 trackSource, NavigationContextFactory cardFactory, PlaybackHandler userSession, PlayerActions presenterFactory, VisibilityController visibilityController, ControlsCallback controlsCallback, SkipListener skipListener, UserSession userSession1, RestrictionsProvider restrictions, Flags flags, OfferFactory offerFactory, ConcertArtistsCache concertArtistsCache, boolean isLyricsEnabled, ContentUnitSettings videoPlaylistHelper, CellTracker cellTracker, Observable<Optional<Offer>> offersObservable) {
        this.context = context;
        this.player = player;
        this.playlistRepository = playlistRepository;
        this.queueHelper = queueHelper;
        this.trackFactory = trackFactory;
        this.eventLogger = eventLogger;
        this.trackSource = trackSource;
        this.cardFactory = cardFactory;
        this.userSession = userSession;
        this.presenterFactory = presenterFactory;
        this.visibilityController = visibilityController;
        this.controlsCallback = Preconditions2.checkNotNull(controlsCallback);
        this.skipListener = skipListener;
        this.session = userSession1;
        this.restrictions = Preconditions2.checkNotNull(restrictions);
        this.flags = flags;
        this.offerFactory = offerFactory;
        this.concertArtistsCache = concertArtistsCache;
        this.enabled = isLyricsEnabled;
        this.settings = videoPlaylistHelper;
        this.cellTracker = cellTracker;
        this.offers = offersObservable;
    }

    /**
     * The navigation unit: the radio thumbs (up and down) of the playing track, shown while the
     * player plays a radio station. Each call makes a new one over the screen's presenter.
     */
    public final RadioThumbsPresenter createNavigationUnit(CollectionClient collectionClient) {
        // RxPlayerState is resolved through ServiceLocator on every call rather than held as a
        // field, so each presenter gets whatever the locator returns at that moment.
        return new RadioThumbsPresenter(collectionClient, player, controlsCallback, userSession, queueHelper,
                playlistRepository, trackSource, flags, trackFactory,
                ServiceLocator.get(
                        com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState.class), cellTracker);
    }

    /**
     * Builds a fresh unit per call: offerFactory.create() and concertArtistsCache.getArtists() run
     * anew, and a new TrackLoader wraps a new ImageLoaderHolder over the Picasso instance taken
     * from ServiceLocator's PicassoProvider.
     */
    public final LyricsContentUnit createContentUnit(CollectionClient collectionClient) {
        return new LyricsContentUnit(collectionClient, presenterFactory, player, userSession, restrictions, offerFactory.create(), concertArtistsCache.getArtists(), new TrackLoader(new ImageLoaderHolder(context, ServiceLocator.get(PicassoProvider.class).getPicasso())), enabled, settings, cellTracker, offers);
    }
}
