/*
 * start subscribes to the playlist stream and, when a RecsHolder is given, to the recommendations
 * stream. Both deliver on the main scheduler and are held in one CompositeSubscription that stop
 * clears, so start and stop can alternate. Playlist pages are reduced to their track rows, stored
 * for getPage, and pushed to the view. Recommendations replace the list that
 * onRecommendationClicked indexes into. Clicks are logged, and a recommendation click also
 * navigates.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistLogger;

import java.util.ArrayList;
import java.util.List;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * The free-tier playlist page: follows the playlist (its header and tracks) and shows the tracks
 * recommended for it; taps are logged, and a tapped recommendation opens through the navigator.
 */
public final class FreeTierPlaylistPresenter {
    private final FreeTierPlaylistView view;
    private final PlaylistDataLoaderFactory loaderFactory;
    private final String playlistUri;
    private final FreeTierPlaylistLogger logger;
    private final RecsHolder recs;
    private final Scheduler mainScheduler;
    private final Flags flags;
    private final Navigator navigator;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private PlaylistItemPage page;
    /**
     * Starts empty, so a click before any recommendations arrive fails the bounds check and does
     * nothing.
     */
    private List<Track2> recommendations = new ArrayList<Track2>();

    public FreeTierPlaylistPresenter(FreeTierPlaylistView view, PlaylistDataLoaderFactory loaderFactory, String playlistUri,
            FreeTierPlaylistLogger logger, RecsHolder recs, Scheduler mainScheduler, Flags flags, Navigator navigator) {
        this.view = view;
        this.loaderFactory = loaderFactory;
        this.playlistUri = playlistUri;
        this.logger = logger;
        this.recs = recs;
        this.mainScheduler = mainScheduler;
        this.flags = flags;
        this.navigator = navigator;
    }

    public void start() {
        // Loading stays on until the first page or an error arrives, because both callbacks turn
        // it off.
        view.setLoading(true);
        // observeOn moves both callbacks onto mainScheduler, where the view is updated.
        Subscription playlist = loaderFactory.create(playlistUri).subscribe().observeOn(mainScheduler)
                .subscribe(new Action1<PlaylistItemPage>() {
                    @Override
                    public void call(PlaylistItemPage page) {
                        List<Track2> loaded = new ArrayList<Track2>();
                        for (PlaylistItem item : page.getItems()) {
                            // Drops null rows, headers and rows without a track. For example,
                            // [header, A, null, row without track, B] gives [A, B], and
                            // setEmpty(false) follows.
                            if (item != null && !item.isHeader() && item.getTrack() != null) {
                                loaded.add(item.getTrack());
                            }
                        }
                        // Stored even when no tracks remain, so getPage returns the latest page
                        // whatever its contents.
                        FreeTierPlaylistPresenter.this.page = page;
                        view.setLoading(false);
                        view.setEmpty(loaded.isEmpty());
                        view.showPlaylistItems(page.getPageInfo(), loaded);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.error(error, "Could not load playlist %s", playlistUri);
                        view.setLoading(false);
                        view.setEmpty(true);
                    }
                });
        subscriptions.add(playlist);
        // With no RecsHolder, the recommendation list stays empty and every recommendation click
        // is ignored.
        if (recs != null) {
            subscriptions.add(recs.load(playlistUri).observeOn(mainScheduler).subscribe(new Action1<List<Track2>>() {
                @Override
                public void call(List<Track2> recommended) {
                    // Replaced as a whole, so click positions index the list that was last shown.
                    recommendations = recommended;
                    view.showItems(recommended);
                }
            }, ErrorMessages.debugLogAction("No recommendations")));
        }
    }

    public void stop() {
        // clear unsubscribes both streams but, unlike unsubscribe, leaves the composite usable for
        // the next start.
        subscriptions.clear();
    }

    /** The page the playlist loaded last (rows and header), null before it loads. */
    public PlaylistItemPage getPage() {
        return page;
    }

    /** Logs a tapped row of the playlist (the page plays it or opens its track modal). */
    public void onItemClicked(String itemUri, int position) {
        logger.logItemClicked(playlistUri, itemUri, position);
    }

    public void onRecommendationClicked(int position) {
        // With 3 recommendations, positions 0 to 2 act, while -1 or 3 return without logging or
        // navigating.
        if (position < 0 || position >= recommendations.size()) {
            return;
        }
        Track2 track = recommendations.get(position);
        logger.logRecommendationClicked(playlistUri, track.getUri(), position);
        // The destination comes from the track's target URI, which depends on the flags.
        navigator.navigate(track.getTargetUri(flags));
    }
}
