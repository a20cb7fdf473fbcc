/*
 * Extends the playlist presenter with a second view interface. It pushes loaded items, header
 * data, follow state and the currently playing track URI to PlaylistView2, builds a context menu
 * for each item, and logs interactions through the tracker. Loading items rebuilds a map from URI
 * to position that buildContextMenu reads, so items must be loaded before a context menu is
 * requested. The refresh callback reaches onFollowToggled, which sets offline sync to the opposite
 * of the current following state.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.playlist.model.Show;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import rx.Observable;

public class PlaylistPresenter2 extends PlaylistPresenter {

    final PlaylistView2 view2;
    final Flags flags;
    final EventLoggerHolder tracker;
    /**
     * When true, the next showContent refreshes the follow buttons once and then resets this flag.
     */
    boolean pendingUpdate;
    /**
     * Copied from the followable constructor argument; when false, showContent calls showLoading2.
     */
    private final boolean showSpinner;
    private final ViewUri viewUri;
    private final String sourceId;

    /**
     * Maps each target URI to its index in the last loaded page; null until items are first
     * loaded.
     */
    private Map<String, Integer> positionByUri;

    public PlaylistPresenter2(Observable<PlaylistResult> ppo,
                              PlayerTrackSubscriber playerTrackSubscriber,
                              PlaylistCallbacks callbacks,
                              PlaylistOptions playlistOptions,
                              PlaybackHelper playbackHelper,
                              boolean followable,
                              PlaylistView2 vw,
                              Dependencies dependencies,
                              ResolverHolder resolverHolder, Navigator2 navigator, PlaylistSortModel popupHelper, Flags flags, EventLoggerHolder tracker, ViewUri viewUri, String sourceId
                              ) {
        super(ppo, playerTrackSubscriber, callbacks, playlistOptions, playbackHelper, followable, vw, dependencies, resolverHolder, navigator, popupHelper);

        this.showSpinner = followable;
        this.view2 = Preconditions2.checkNotNull(vw);
        this.flags = Preconditions2.checkNotNull(flags);
        this.tracker = Preconditions2.checkNotNull(tracker);
        this.viewUri = Preconditions2.checkNotNull(viewUri);
        this.sourceId = Preconditions2.checkNotNull(sourceId);
    }

    /**
     * Logs the selection, then returns a track menu, a show menu or ContextMenu.EMPTY, depending
     * on the item type.
     */
    public ContextMenu buildContextMenu(PlaylistItem item, ContextMenuBuilder2 contextMenuBuilder) {
        Preconditions2.checkNotNull(item);
        Preconditions2.checkNotNull(contextMenuBuilder);
        String uri = item.getTargetUri(this.flags);
        // The looked-up position is unboxed, so the item's target URI must be in the map built by
        // onPlaylistItemsLoaded; e.g. an item at index 3 logs position 3.
        this.tracker.eventLogger.logItemEvent((long)this.positionByUri.get(uri).intValue(), uri, "item-context-menu-selected");
        if(item.getType() == PlaylistItem.Type.TRACK) {
            Track2 track = Preconditions2.checkNotNull(item.getTrack());
            String str = track.getUri();
            String s = track.getName();
            String sourceId = this.sourceId;
            this.player.trackFor(item).metadata();
            // Track menus are likeable, shareable and addable but not removable, and carry the
            // playlist's track count.
            return contextMenuBuilder.forTrack(str, s, sourceId).setViewUri(this.viewUri).setLikeable(true).setShareable(true).setAddable(true).setRemovable(false, null).setSourceId(this.sourceId).setTrackCount(this.playlist.getTrackCount()).build();
        } else {

            if(item.getType() == PlaylistItem.Type.SHOW) {

                ShowEntity showEntity = Preconditions2.checkNotNull(item.getShow());
                // AUDIO media marks the show as audio and VIDEO marks it as video; other media
                // types set neither.
                boolean isPodcast = showEntity.getMediaType() == Show.MediaType.AUDIO;
                String trackUri = item.getMetadata().get("track_uri");
                // The save, pin, follow and download options are on only when the shows flag is
                // set and the item metadata carries a track_uri.
                boolean hasTracks = ShowsFlagUtils.isFlagSet(this.flags) && trackUri != null;

                return contextMenuBuilder
                        .forShow(showEntity.getCollectionUri(), showEntity.getUri(), this.sourceId, this.player.trackFor(item).metadata())
                        .setVideo(showEntity.getMediaType() == Show.MediaType.VIDEO).setViewUri(this.viewUri).setAudio(isPodcast).setShareable(false).setSaveable(hasTracks).setPinnable(hasTracks).setFollowable(hasTracks).setDownloadable(hasTracks).setRecommended(false).withDefaults().setOffline(false).build();
            } else {
                // Item types other than TRACK and SHOW get an empty menu.
                return ContextMenu.EMPTY;
            }
        }
    }

    @Override
    public void onPlaylistChanged() {
            // Starts playback through the player.
            this.player.play();

    }

    @Override
    protected final void onPlaylistItemsLoaded(PagedItems<PlaylistItem> pagedItems, boolean isFirstLoad) {
        // The page is wrapped as a list and handed to the view before positions are indexed and
        // the base class runs.
        List items = Arrays.asList(pagedItems.getItems());
        this.view2.setItems(items, isFirstLoad);
        this.positionByUri = Maps.newHashMapWithExpectedSize(items.size());

        for(int i = 0; i < items.size(); i++) {
            // If two items share a target URI, the later index wins.
            this.positionByUri.put(((PlaylistItem)items.get(i)).getTargetUri(this.flags), Integer.valueOf(i));
        }

        // Base handling runs after the view and the position map are updated.
        super.onPlaylistItemsLoaded(pagedItems, isFirstLoad);
    }

    @Override
    protected void setPlaylist(Playlist2 playlist) {
        super.setPlaylist(playlist);

        this.setImage(this.playlist.getImageUri());
        String summary = this.playlist.getDescription();
        // A null description leaves the previous summary in the view.
        if(summary != null) {
            this.setDescription(summary);
        }

        // The view's loading state is driven by the following flag before the content is shown.
        this.view2.setLoading(this.playlist.isFollowing());
        this.view2.showContent();
    }

    @Override
    public final void onTrackChanged(Object playerTrack) {
        PlayerTrack playerTrack0 = (PlayerTrack)playerTrack;
        PlaylistView2 view = this.view2;
        String uri = null;
        // A null player track clears the view's track URI by passing null.
        if(playerTrack != null) {
            uri = playerTrack0.uri();
        }

        view.setTrackUri(uri);
    }

    @Override
    protected final void showContent() {
        // showLoading2 runs only for presenters created with followable false.
        if(!this.showSpinner) {
            this.view2.showLoading2();
        }

        if(this.pendingUpdate) {
            // The flag is cleared before the button is chosen, so later calls skip the button
            // update until pendingUpdate is set again.
            this.pendingUpdate = false;
            if(this.playlist.isFollowing()) {
                this.view2.showUnfollowButton();
            } else {
                this.view2.showFollowButton();
            }

            // Both branches end in the base showContent.
            super.showContent();
        } else {
            super.showContent();
        }
    }

    protected void setImage(String imageUrl) {
        this.view2.setImageUri(imageUrl);
    }

    final void onFollowToggled() {
        // With no playlist loaded the result is false, so the toggle acts as an unfollow; e.g.
        // following=false gives true and logs "follow-selected".
        boolean followSelected = this.playlist != null && !this.playlist.isFollowing();

        setOfflineSync(followSelected);
        this.tracker.eventLogger.logEvent("hit", followSelected?"follow-selected":"unfollow-selected");
    }

    protected void setDescription(String description) {
        this.view2.setSummary(description);
    }

    final void onPlaySelected() {
        this.onPlaylistChanged();
        this.tracker.eventLogger.logEvent("hit", "play-selected");
    }

    protected final void updateHeader() {
        // Does nothing until a playlist is set; after that it pushes the author, image, offline
        // range, background, follow state and flag-dependent extras.
        if (this.playlist != null) {
            this.view2.setAuthor(this.playlist.getOwnerName());
            boolean offlineEnabled = ImageFlags.isOfflineEnabled(this.flags);
            // With offline images enabled, the image URI is resolved from the playlist URI;
            // otherwise the playlist's own image URI is used. The flag is passed along in both
            // cases.
            this.view2.setImageWithOfflineFlag(offlineEnabled?ImageUrlResolver.resolve(this.playlist.getUri()):this.playlist.getImageUri(), offlineEnabled);
            this.view2.showRange(this.playlist.getOfflineState(), this.playlist.getSyncProgress());
            this.view2.refreshLayout();
            StringTriple stringTriple = this.playlist.getOwner();
            if (stringTriple != null) {
                // A background is set only when an owner exists, and it needs both the owner's
                // third value and the parsed image URI.
                this.view2.setBackground(Preconditions2.checkNotNull(stringTriple.getThird()), Preconditions2.checkNotNull(ImageUriParser.parse(this.playlist.getImageUri())));
            }

            this.view2.setFollowing(this.playlist.isFollowing());
            if (CollectionFlags.isTracksOrAlbumsOnly(this.flags)) {
                // Whether the refresh callback is wired depends on a collection flag; when it
                // fires, the follow state toggles.
                this.view2.setRefreshCallback(this.playlist.isFollowing(), this.refreshListener);
            }

            if (FollowFlags.isFollowEnabled(this.flags)) {
                this.view2.setSubtitle(this.playlist.getImageUri());
            }
        }
    }

    /**
     * Sends refresh events to onFollowToggled, so a refresh flips the follow state and logs the
     * hit.
     */
    private final RefreshCallback refreshListener = new RefreshCallback() {
        @Override
        public final void onRefresh() {
            onFollowToggled();
        }
    };
}
