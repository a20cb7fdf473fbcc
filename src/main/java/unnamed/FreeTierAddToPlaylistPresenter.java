/*
 * Lists the user's playlists and adds one item to the playlist picked. start() binds a view and
 * subscribes to the folder loader; the result callback filters the page, stores the list in shown
 * and hands it to the view. onTrackClicked logs the pick with its position in shown, then asks the
 * appender to add itemUri. Results of both calls arrive on the main thread, and each callback
 * checks the view for null. stop() cancels both subscriptions and drops the view.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistLogger;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * The free-tier add-to-playlist screen: lists the user's writable playlists (all folders
 * flattened), and adds the item (a track) to the one picked; then the view closes, or opens the
 * playlist when the config says so.
 */
public final class FreeTierAddToPlaylistPresenter implements TrackClickCallback {
    /** What the presenter shows on. */
    public interface View {
        void showPlaylists(List<Playlist2> playlists);

        void showError();

        void close(String addedToPlaylistUri);
    }

    private final FreeTierConfig config;
    private final FolderDataLoader loader;
    private final FreeTierAddToPlaylistLogger logger;
    private final PlaylistTrackAppender appender;
    private final Navigator navigator;
    private final Flags flags;
    private final String itemUri;
    private View view;
    /**
     * Used only for the position logged on a pick. It stays empty until the first load, so an
     * early pick logs index -1.
     */
    private List<Playlist2> shown = new ArrayList<Playlist2>();
    /**
     * Both start as empty subscriptions, so unsubscribe can be called before any load or add has
     * begun.
     */
    private Subscription loading = Subscriptions.empty();
    private Subscription adding = Subscriptions.empty();

    public FreeTierAddToPlaylistPresenter(FreeTierConfig config, FolderDataLoader loader, FreeTierAddToPlaylistLogger logger,
            PlaylistTrackAppender appender, Navigator navigator, Flags flags, String itemUri) {
        this.config = config;
        this.loader = loader;
        this.logger = logger;
        this.appender = appender;
        this.navigator = navigator;
        this.flags = flags;
        this.itemUri = itemUri;
    }

    public void start(View view) {
        this.view = view;
        loader.writableOnly = true;
        loader.flattenTree = true;
        // A second start cancels a load still running from the first, so only one list reaches the
        // view.
        loading.unsubscribe();
        loading = loader.loadFolder(FolderList.PAYLOAD, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlaylistItemsPage>() {
                    @Override
                    public void call(PlaylistItemsPage page) {
                        List<Playlist2> playlists = new ArrayList<Playlist2>();
                        if (page != null) {
                            for (Playlist2 item : page.getItems()) {
                                // Nulls, folders and headers are dropped. A null page yields an
                                // empty list, which is still shown.
                                if (item != null && !item.isFolder() && !item.isHeader()) {
                                    playlists.add(item);
                                }
                            }
                        }
                        shown = playlists;
                        if (FreeTierAddToPlaylistPresenter.this.view != null) {
                            FreeTierAddToPlaylistPresenter.this.view.showPlaylists(playlists);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.error(error, "Could not load the playlists", new Object[0]);
                        if (FreeTierAddToPlaylistPresenter.this.view != null) {
                            FreeTierAddToPlaylistPresenter.this.view.showError();
                        }
                    }
                });
    }

    public void stop() {
        loading.unsubscribe();
        adding.unsubscribe();
        // Clearing the view after unsubscribing makes any callback already queued return without
        // effect.
        view = null;
    }

    @Override
    public void onTrackClicked(final Playlist2 playlist) {
        final String playlistUri = playlist.getUri();
        // indexOf compares with equals against the last shown list; a playlist not in it logs -1.
        logger.logPlaylistPicked(playlistUri, shown.indexOf(playlist));
        // A new pick cancels a still-running add from an earlier pick.
        adding.unsubscribe();
        adding = appender.appendTrack(itemUri, playlistUri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean added) {
                        if (view == null) {
                            return;
                        }
                        // A null or false result counts as failure and leaves the view open with
                        // an error.
                        if (!Boolean.TRUE.equals(added)) {
                            view.showError();
                            return;
                        }
                        // A null config means the playlist is not opened. Navigation happens
                        // before the view closes.
                        if (config != null && config.openPlaylistAfterAdding) {
                            navigator.navigate(playlistUri);
                        }
                        view.close(playlistUri);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.error(error, "Adding %s to %s failed", itemUri, playlistUri);
                        if (view != null) {
                            view.showError();
                        }
                    }
                });
    }

    public void onCloseClicked() {
        logger.logClosed();
        if (view != null) {
            // A null URI, unlike the playlist URI passed after a successful add, marks a close
            // with nothing added.
            view.close(null);
        }
    }
}
