/*
 * Builds the home shelves as RxJava observables of RecentlyPlayedItemModel lists. The Your Music
 * shelf combines a page of playlists with a root list query and puts a collection link first when
 * the root list has items. The recently played shelf combines the first non-ad player state with
 * the recently played items and moves the current context to the front, using indexOfItem to match
 * by entity uri. Both shelves use getSubtitle and getImageUri when a context has no subtitle or
 * image of its own. Each call makes new loaders from the collaborators kept by the constructor.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem.Type;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.mobile.android.util.SortOption;
import com.spotify.mobile.android.util.loader.BaseDataLoader;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Loads the data for the recently played and Your Music shelves.
 */
public final class HomeShelves {

    final Context context;
    private final Resolver resolver;
    private final RxResolver rxResolver;
    /**
     * Handed to each PlaylistsDataLoader made by getYourMusicShelf.
     */
    private final ObjectMapperFactory cacheStorage;
    /**
     * Source of the current context that leads the recently played shelf.
     */
    private final RxPlayerState rxPlayerState;
    /**
     * Handed to each playlist model of the Your Music shelf.
     */
    final Flags flags;
    /**
     * Used to build the collection uri of the Your Music shelf.
     */
    final String username;

    public HomeShelves(Context context, Resolver resolver, RxResolver rxResolver,
                       ObjectMapperFactory cacheStorage, RxPlayerState rxPlayerState,
                       Flags flags, String username) {
        this.context = context;
        this.resolver = resolver;
        this.rxResolver = rxResolver;
        this.cacheStorage = cacheStorage;
        this.rxPlayerState = rxPlayerState;
        this.flags = flags;
        this.username = username;
    }

    /** The context the shelves were made with. */
    public Context getContext() {
        return context;
    }

    /** The player state the shelves follow (the current context leads the recently played shelf). */
    public RxPlayerState getPlayerState() {
        return rxPlayerState;
    }

    /**
     * The shelf with the given key: "your_music" (Your Music) or else the recently played items
     * (all of them, also the ones not available offline).
     */
    public Observable<List<RecentlyPlayedItemModel>> resolve(String sourceKey) {
        // The constant is on the left, so a null key does not throw; any key other than
        // "your_music", null included, gives the recently played shelf, and both are asked without
        // the offline restriction.
        return "your_music".equals(sourceKey) ? getYourMusicShelf(false) : getRecentlyPlayedShelf(false);
    }

    /**
     * Loads the Your Music shelf.
     *
     * @param availableOffline Restricts data to offline content only.
     */
    public Observable<List<RecentlyPlayedItemModel>> getYourMusicShelf(boolean availableOffline) {
        // Load first 50 items
        PlaylistsDataLoader playlistsLoader = new PlaylistsDataLoader(rxResolver, cacheStorage);
        playlistsLoader.start = 0;
        playlistsLoader.length = 50;
        // Start, length and the offline flag are all set on the loader before loadDefault is
        // called below.
        playlistsLoader.availableOffline = availableOffline;
        ViewSession viewSession = new ViewSession(context, resolver, username);
        // The root list status is only checked below for having any items, so it is loaded over
        // the range 0 to 1.
        viewSession.setRange(0, 1);
        // The root list gets the same offline flag as the playlists loader.
        viewSession.setFilters(availableOffline, false);

        // combineLatest emits nothing until both sources have emitted, then rebuilds the whole
        // list each time either one emits again.
        return Observable.combineLatest(playlistsLoader.loadDefault(), viewSession.loadItems(),
                new Func2<PagedItems<Playlist2>, RootlistStatus, List<RecentlyPlayedItemModel>>() {
                    @Override public List<RecentlyPlayedItemModel> call(PagedItems<Playlist2> playlist2PagedItems,
                                                                     RootlistStatus rootlistStatus) {
                        List<RecentlyPlayedItemModel> output = new ArrayList<>();
                        // Every item on this shelf, the collection link and each playlist alike,
                        // gets this same title.
                        final String title = context.getString(R.string.folder_your_collection_on_my_phone);

                        // If the root list has items, add a link to the collection at the top of
                        // the shelf.
                        if (rootlistStatus != null && rootlistStatus.getItems().length > 0) {
                            // Example: username "u1" gives "spotify:user:u1:collection".
                            String collectionUri = "spotify:user:" + username + ":collection";
                            String
                                    subtitle =
                                    getSubtitle(collectionUri, context);
                            // No player state is passed, so for a TRACK link type getImageUri
                            // returns "" here.
                            String
                                    imageUri =
                                    getImageUri(collectionUri, null, context);

                            output.add(
                                    new RecentlyPlayedItemModel(subtitle, imageUri, collectionUri,
                                            title, "your-music-shelf"));
                        }

                        // Only add playlists that have tracks and a supported link.
                        for (Playlist2 playlist : playlist2PagedItems.getItems()) {
                            // Folders, playlists with no tracks and links ShelfLinkFilter rejects
                            // are left out; the rest keep the loader's order after the collection
                            // link.
                            if (!playlist.isFolder() && playlist.getTrackCount() > 0 &&
                                    ShelfLinkFilter.isSupported(LinkUri.parse(playlist.getUri()))) {
                                output.add(
                                        new RecentlyPlayedItemModel(playlist, title, context, flags,
                                                "your-music-shelf"));
                            }
                        }

                        return output;
                    }
                }
        );
    }

    /**
     * Loads the Recently Played items shelf.
     */
    public Observable<List<RecentlyPlayedItemModel>> getRecentlyPlayedShelf(final boolean offlineOnly) {
        RecentlyPlayedLoader recentlyPlayedLoader =
                new RecentlyPlayedLoader(context, resolver, 15, false, false, false, false);
        ((BaseDataLoader) recentlyPlayedLoader).sortOption = new SortOption("");
        final String title = context.getString(R.string.home_carousel_title_recently_played);

        // first() takes one non-ad state, so the current context is fixed at subscription and
        // later track changes do not reorder the shelf; if the state stream completes with only
        // ads, first() emits an error instead.
        Observable<RecentlyPlayedItemModel> currentTrackObservable =
                rxPlayerState.getPlayerStateStartingWithTheMostRecent()
                        // Do not show ads
                        .filter(new Func1<PlayerState, Boolean>() {
                            @Override public Boolean call(PlayerState playerState) {
                                return !PlayerTrackUtil.isAd(playerState.track());
                            }
                        })
                        .first()
                        // Do not show video metadata
                        .map(new Func1<PlayerState, RecentlyPlayedItemModel>() {
                               @Override public RecentlyPlayedItemModel call(PlayerState state) {
                                   // A video context turns into RecentlyPlayedItemModel.EMPTY,
                                   // which the combiner below reads as no current context.
                                   if (!"video".equals(state.contextMetadata().get("media.type"))) {
                                       String
                                               subtitle =
                                               state.contextMetadata().get("context_description");
                                       String navigationLink = state.contextUri();

                                       // The context's own description wins; a missing one falls
                                       // back to getSubtitle, which gives "" for anything but a
                                       // collection link type.
                                       if (subtitle == null) {
                                           subtitle = getSubtitle(navigationLink, context);
                                       }

                                       String imageUri = state.contextMetadata().get("image_url");
                                       // The state is passed along so that a TRACK context can use
                                       // the current track's image.
                                       if (imageUri == null) {
                                           imageUri = getImageUri(navigationLink, state, context);
                                       }

                                       return new RecentlyPlayedItemModel(subtitle, imageUri,
                                               navigationLink, title, "recently-played-shelf");
                                   }

                                   return RecentlyPlayedItemModel.EMPTY;
                               }
                           }
                        );

        // The current context stream emits once, so each later recent items list is merged with
        // that same context.
        return Observable.combineLatest(currentTrackObservable,
                recentlyPlayedLoader.loadRecentItems()
                        .map(new Func1<RecentlyPlayedItems, List<RecentlyPlayedItemModel>>() {
                            @Override
                            public List<RecentlyPlayedItemModel> call(RecentlyPlayedItems recentlyPlayedItems) {
                                List<RecentlyPlayedItemModel> list = new ArrayList<>();
                                for (RecentlyPlayedItem recentlyPlayedItem : recentlyPlayedItems.getItems()) {
                                    // In offline-only mode an item also needs an offlineState
                                    // other than 1 and a non-local link type; in both modes a
                                    // playlist with zero tracks is dropped.
                                    if (offlineOnly) {
                                        if (ShelfLinkFilter.isSupported(LinkUri.parse(recentlyPlayedItem.navigationLink)) &&
                                                recentlyPlayedItem.offlineState != 1) {
                                            LinkUri linkUri = LinkUri.parse(recentlyPlayedItem.navigationLink);
                                            // Any of the four local link types rules the item out.
                                            boolean notLocal =
                                                    !LinkType.LOCAL_FILES.equals(linkUri.linkType) &&
                                                            !LinkType.LOCAL_ALBUM.equals(linkUri.linkType) &&
                                                            !LinkType.LOCAL_ARTIST.equals(linkUri.linkType) &&
                                                            !LinkType.LOCAL_TRACK.equals(linkUri.linkType);

                                            if (notLocal &&
                                                    (!RecentlyPlayedItem.Type.PLAYLIST.equals(recentlyPlayedItem.type) ||
                                                            recentlyPlayedItem.numTracks != 0)) {
                                                list.add(new RecentlyPlayedItemModel(recentlyPlayedItem,
                                                        title, context, "recently-played-shelf"));
                                            }
                                        }
                                    } else if (ShelfLinkFilter.isSupported(LinkUri.parse(recentlyPlayedItem.navigationLink)) &&
                                            (!RecentlyPlayedItem.Type.PLAYLIST.equals(recentlyPlayedItem.type) ||
                                                    recentlyPlayedItem.numTracks != 0)) {
                                        list.add(new RecentlyPlayedItemModel(recentlyPlayedItem,
                                                title, context, "recently-played-shelf"));
                                    }
                                }
                                return list;
                            }
                        }),
                // Put the current context first in the list of recently played items.
                new Func2<RecentlyPlayedItemModel, List<RecentlyPlayedItemModel>,
                        List<RecentlyPlayedItemModel>>() {
                    @Override
                    public List<RecentlyPlayedItemModel> call(RecentlyPlayedItemModel currentTrack,
                                                          List<RecentlyPlayedItemModel> recentlyPlayedItems) {
                        // EMPTY, from a video context, leaves the recent items exactly as mapped,
                        // with nothing added or moved.
                        if (RecentlyPlayedItemModel.EMPTY.equals(currentTrack)) {
                            return recentlyPlayedItems;
                        }

                        // A new list is filled, so the mapped list is not changed; the extra slot
                        // is for the case where the current context is added.
                        List<RecentlyPlayedItemModel>
                                models =
                                new ArrayList<>(recentlyPlayedItems.size() + 1);

                        int index = indexOfItem(recentlyPlayedItems, currentTrack);

                        // If the current context is not in the recently played shelf, show it at the
                        // very beginning
                        if (index == -1 && !models.contains(currentTrack)) {
                            models.add(currentTrack);
                            models.addAll(recentlyPlayedItems);
                        } else {
                            // Add them in order then reorder if necessary
                            models.addAll(recentlyPlayedItems);

                            // Move the current context to the front
                            if (index == -1) {
                                index = models.indexOf(currentTrack);
                            }
                            // Example: recent items [A, B, C] where B shares C's entity uri give
                            // index 1 and the result [B, A, C]; the list's own entry is moved, and
                            // the current context model is not added.
                            models.add(0, models.remove(index));
                        }

                        return models;
                    }
                }
        );
    }

    /**
     * Returns the position of the first list entry whose entity uri equals the item's, or -1. If
     * the item's own uri has no entity uri (getEntityUri throws UnsupportedOperationException),
     * nothing can match and -1 comes back at once. Example: for an item with entity uri E and
     * entries [X, E, E], the result is 1.
     */
    static int indexOfItem(List<RecentlyPlayedItemModel> list, RecentlyPlayedItemModel item) {
        LinkUri entityLinkUri = LinkUri.parse(item.uri);
        String entityUri;
        try {
            entityUri = entityLinkUri.getEntityUri();
        } catch (UnsupportedOperationException e) {
            return -1;
        }

        int i = 0;
        for (RecentlyPlayedItemModel recentlyPlayedItem : list) {
            String otherEntityUri;
            try {
                otherEntityUri = LinkUri.parse(recentlyPlayedItem.uri).getEntityUri();
            } catch (UnsupportedOperationException e) {
                // An entry that throws is treated as null and skipped, so one bad entry does not
                // end the search.
                otherEntityUri = null;
            }
            // Items without an entity uri, such as a collection link, never match.
            if (otherEntityUri != null && otherEntityUri.equals(entityUri)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    // Subtitle shown for a context uri that has no description of its own.
    private static String getSubtitle(String uri, Context context) {
        LinkUri linkUri = LinkUri.parse(uri);
        // COLLECTION and COLLECTION_SONGS get the collection subtitle string; every other link
        // type gives "", never null.
        switch (linkUri.linkType) {
            case COLLECTION:
            case COLLECTION_SONGS:
                return context.getString(R.string.home_page_shelf_subTitle_collection);
            default:
                return "";
        }
    }

    // Image shown for a context uri that has no image of its own.
    private static String getImageUri(String uri, PlayerState state, Context context) {
        LinkUri linkUri = LinkUri.parse(uri);
        // COLLECTION types give the library icon as a resource uri; TRACK gives whatever the
        // current track's metadata holds under image_url.
        switch (linkUri.linkType) {
            case COLLECTION:
            case COLLECTION_SONGS:
                return IconFactory2.uriForResource(context, R.drawable.glue_255_mylibrary).toString();
            case TRACK:
                if (state != null) {
                    PlayerTrack currentTrack = state.track();
                    if (currentTrack != null) {
                        return currentTrack.metadata().get("image_url");
                    }
                }
                // A TRACK without a player state or current track falls through to the empty
                // string.
                break;
            default:
                break;
        }
        // Every link type other than the collection types and TRACK ends here with "".
        return "";
    }
}
