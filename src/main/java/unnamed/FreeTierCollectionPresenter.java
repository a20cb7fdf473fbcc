/*
 * Drives the free-tier collection screen. The constructor sets a folder loader and a data loader
 * to sort by add time. start() combines their latest results through MergeCombiner and mergeItems
 * into one Displayable list and hands it to the view via ItemsAction on the main scheduler. stop()
 * drops those subscriptions, and onItemClick logs a clicked item's uri and navigates to it.
 * FilterStateAction writes filterUri and, like ItemsAction, calls the view directly.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.loader.FolderRequestPayload;
import com.spotify.mobile.android.playlist.loader.RootlistRequestDecorationPolicy;
import com.spotify.mobile.android.playlist.model.policy.DecorationPolicy;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.mobile.android.spotlets.running.loader.PlaylistMetadataDecorationPolicy;
import com.spotify.mobile.android.spotlets.running.loader.PlaylistUserDecorationPolicy;
import com.spotify.mobile.android.util.SortOption;
import com.spotify.mobile.android.util.loader.BaseDataLoader;
import com.spotify.music.spotlets.freetiercollection.FreeTierCollectionLogger;
import com.spotify.music.spotlets.freetiercollection.FreeTierCollectionLogger$UserIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;

public final class FreeTierCollectionPresenter implements DisplayableClickListener {
    /**
     * Request payload built once in the static block: playlist metadata and owner fields plus the
     * rootlist's unranged length and loading state.
     */
    public static final FolderRequestPayload folderPayload;
    /**
     * Asks for the addTime, name and link list attributes; addTime is the value mergeItems
     * compares.
     */
    public static final Policy sortPolicy;
    public static final Policy emptyPolicy = new Policy(new DecorationPolicy());
    public final ViewSession session;
    public final FreeTierCollectionLogger logger;
    public final FavoritePlaylistStore favoriteStore;
    public String filterUri;
    public final Flags flags;
    public final FolderDataLoader playlistRequest;
    public final Schedulers settings;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public final DataLoader loader;
    public final PlaylistNavigator navigator;
    /**
     * Read directly by ItemsAction and FilterStateAction.
     */
    final FreeTierCollectionView view;

    static {
        PlaylistMetadataDecorationPolicy builder = new PlaylistMetadataDecorationPolicy();
        builder.addTime = true;
        builder.name = true;
        builder.link = true;
        builder.mOwner = new PlaylistUserDecorationPolicy();
        builder.mOwner.name = true;
        builder.mOwner.link = true;
        builder.followed = true;
        builder.collaborative = true;
        builder.browsableOffline = true;
        builder.totalLength = true;
        builder.formatListType = true;
        builder.rowId = true;
        RootlistRequestDecorationPolicy builder2 = new RootlistRequestDecorationPolicy();
        builder2.unrangedLength = true;
        builder2.isLoadingContents = true;
        folderPayload = new FolderRequestPayload(builder, null, builder2);
        DecorationPolicy listPolicy = new DecorationPolicy();
        Map attributes = Maps.newHashMap();
        attributes.put("addTime", Boolean.valueOf(true));
        attributes.put("name", Boolean.valueOf(true));
        attributes.put("link", Boolean.valueOf(true));
        listPolicy.setListAttributes(attributes);
        sortPolicy = new Policy(listPolicy);
    }

    public FreeTierCollectionPresenter(FreeTierCollectionView view, FolderDataLoaderFactory folderDataSourceFactory, DataLoader loader, ViewSession session, Schedulers settings, Flags flags, PlaylistNavigator navigator, FreeTierCollectionLogger logger, FavoritePlaylistStore favoriteStore) {
        this.flags = flags;
        this.logger = logger;
        this.navigator = navigator;
        this.view = view;
        this.settings = settings;
        this.favoriteStore = favoriteStore;
        this.loader = loader;
        this.session = session;
        this.playlistRequest = folderDataSourceFactory.create(null);
        this.playlistRequest.flattenTree = true;
        // Both loaders share one SortOption instance. mergeItems interleaves two lists by add time
        // and gives a fully ordered result only when each input is already ordered that way.
        SortOption mergedOptions = new SortOption("addTime");
        // The loader passed in must be a BaseDataLoader, or the casts that follow throw
        // ClassCastException during construction.
        this.playlistRequest.sortOption = mergedOptions;
        ((BaseDataLoader) this.loader).sortOption = mergedOptions;
        ((BaseDataLoader) this.loader).sortEnabled = true;
        this.session.setRange(Integer.valueOf(0), Integer.valueOf(1));
    }

    // Merges both arrays, taking the item with the later add time first.
    static List<Displayable> mergeItems(Playlist2[] playlists, PlaylistEntity[] entities) {
        int plIndex = 0;
        int eIndex = 0;
        List<Displayable> items = new ArrayList<>();
        // Two-pointer merge: each pass takes one item from whichever array has the later add time,
        // and an exhausted array counts as null.
        while (true) {
            Playlist2 playlist;
            if (plIndex < playlists.length) {
                playlist = playlists[plIndex];
            } else {
                playlist = null;
            }
            PlaylistEntity entity;
            if (eIndex < entities.length) {
                entity = entities[eIndex];
            } else {
                entity = null;
            }
            // The loop ends only when both arrays are used up, so every element is emitted once.
            // Two empty arrays give an empty list, and a null array throws NullPointerException at
            // its length check.
            if (playlist == null && entity == null) {
                break;
            } else if (playlist == null) {
                items.add(ItemWrapper.wrap(entity, entity.getUri()));
                eIndex++;
            } else if (entity == null) {
                items.add(ItemWrapper.wrap(playlist, playlist.getUri()));
                plIndex++;
            } else if (entity.getAddTime() >= playlist.getAddTime()) {
                items.add(ItemWrapper.wrap(entity, entity.getUri()));
                eIndex++;
            } else {
                items.add(ItemWrapper.wrap(playlist, playlist.getUri()));
                plIndex++;
            }
        }
        return items;
    }

    /**
     * Shows the user's playlists (the rootlist, folders flattened) and saved albums, merged newest
     * first (see mergeItems), on the main scheduler; the rootlist's changes show again.
     */
    public final void start() {
        // combineLatest emits only after both sources have emitted once, then again whenever
        // either one emits. An error is logged and ends this subscription, so the view keeps its
        // last list until start() runs again. Each start() call adds one more subscription.
        this.subscriptions.add(rx.Observable.combineLatest(this.playlistRequest.loadFolder(folderPayload, true), this.loader.load(sortPolicy), new MergeCombiner())
                .observeOn(this.settings.getMainScheduler())
                .subscribe(new ItemsAction(this), new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        com.spotify.base.java.logging.Logger.error(error, "Could not load the free-tier collection");
                    }
                }));
    }

    public final void stop() {
        // clear() unsubscribes everything held but leaves the composite usable, so start() may be
        // called again afterwards.
        this.subscriptions.clear();
    }

    public final void onItemClick(Displayable item) {
        // For items built by mergeItems, ItemWrapper returns the uri given at wrap time whatever
        // the flags are.
        String uri = item.getTargetUri(this.flags);
        this.logger.logInteraction(uri, FreeTierCollectionLogger$UserIntent.NAVIGATE);
        this.navigator.navigate(uri);
    }
}
