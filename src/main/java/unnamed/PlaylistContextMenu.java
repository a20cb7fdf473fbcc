/*
 * Builds the context menu for a playlist, choosing its items from the playlist's ownership,
 * follow, publish and availability state, the session's online state and feature flags.
 * createViewModel gives a header made from the page URI alone. createViewModelObservable maps
 * every session state the navigation holder emits to a freshly built menu. The helper from
 * menuFactory appends items and attaches listeners, and the offline toggle calls back into
 * setOfflineState. canRemoveItems and canRemovePlaylist are fixed per instance and gate the
 * offline toggle and the remove item.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;
import com.spotify.mobile.android.spotlets.playlist.service.PlaylistService;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$2;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$3;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$37;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$38;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$43;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$44;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.libs.viewuri.ViewUris.SubView;
import rx.Observable;
import rx.functions.Func1;

public final class PlaylistContextMenu implements ContextMenuProvider2<Playlist2> {
    final Context context;
    private final boolean canRemoveItems;
    private final boolean canRemovePlaylist;
    private final LoggingContext loggingConfig;
    private final ViewUri viewUri;
    /**
     * Used once per emission to create the helper that appends items to that emission's view
     * model.
     */
    private ContextMenuHelperFactory2 menuFactory = ContextMenuHelperFactory2.DEFAULT;

    PlaylistContextMenu(Context context, ViewUri viewUri, boolean canRemoveItems, boolean canRemovePlaylist,
            LoggingContext loggingConfig) {
        this.context = Preconditions2.checkNotNull(context);
        this.viewUri = Preconditions2.checkNotNull(viewUri);
        this.canRemoveItems = canRemoveItems;
        this.canRemovePlaylist = canRemovePlaylist;
        this.loggingConfig = Preconditions2.checkNotNull(loggingConfig);
    }

    /**
     * Turns offline storage on or off. Enabling an unfollowed playlist goes through
     * PlaylistService.makeAvailableOffline, enabling a followed one marks its URI synced, and
     * disabling clears the synced mark and then shows a toast. For example, enabled=true on a
     * followed playlist only calls setSynced with true.
     */
    private void setOfflineState(Playlist2 playlist, boolean enabled) {
        ServiceLocator.get(SyncController.class);
        String playlistUri = playlist.getUri();
        Uri uri = UriUtils.toUri(playlistUri);
        if (enabled && !playlist.isFollowed()) {
            PlaylistService.makeAvailableOffline(this.context, playlistUri);
        } else if (enabled && playlist.isFollowed()) {
            SyncController.setSynced(this.context, uri, true);
        } else {
            SyncController.setSynced(this.context, uri, false);
        }
        if (!enabled) {
            ServiceLocator.get(ToastPresenter.class).show(2131363820, 0);
        }
    }

    @Override
    public final ContextMenuViewModel decorate(ContextMenuViewModel viewModel, boolean isShared) {
        return ContextMenuDecorator.decorate(viewModel, isShared);
    }

    /**
     * Header-only model built without the playlist item: the page URI is the title, with an empty
     * subtitle and Uri.EMPTY as image.
     */
    @Override
    public final ContextMenuViewModel createViewModel(PageContext<Playlist2> pageContext) {
        ContextMenuViewModel contextMenuViewModel = new ContextMenuViewModel();
        contextMenuViewModel.header = new ContextMenuHeader(pageContext.getUri(), "", Uri.EMPTY,
                SpotifyIconV2.PLAYLIST, false);
        return contextMenuViewModel;
    }

    @Override
    public final Observable<ContextMenuViewModel> createViewModelObservable(final PageContext<Playlist2> pageContext,
            final Flags flags) {
        // This check runs once, when the observable is created, not on each emission.
        Preconditions2.checkNotNull(pageContext.getRequiredData());
        final Playlist2 playlist = pageContext.getItem();
        // Each emission builds a new view model and helper from scratch, so no item state carries
        // over between emissions.
        return ServiceLocator.get(NavigationObservableHolder.class)
                .sessionStateObservable.map(new Func1<SessionState, ContextMenuViewModel>() {
                    @Override
                    public final ContextMenuViewModel call(SessionState state) {
                        String subtitle;
                        boolean showDataSettings;
                        boolean shouldShowQueueAction;
                        ViewUri viewUri;
                        Resources resources;
                        // Example: an online, available, own, unpublished, non-collaborative
                        // playlist with both canRemove flags true gets, in order, the offline
                        // toggle, queue, make-collaborative, publish with isDiscoverable false,
                        // remove, share and add-to-playlist items. The follow button is skipped
                        // because the playlist is owned. The same playlist offline and not stored
                        // offline keeps only the collaborative and remove items, plus
                        // recently-played or follow items when their conditions hold.
                        ContextMenuViewModel contextMenuViewModel = new ContextMenuViewModel();
                        ContextMenuHelper menuHelper = PlaylistContextMenu.this.menuFactory.create(
                                PlaylistContextMenu.this.context, PlaylistContextMenu.this.viewUri,
                                ViewUris.SubView.NONE, contextMenuViewModel,
                                Preconditions2.checkNotNull(PlaylistContextMenu.this.loggingConfig));

                        // The subtitle is the owner's third string, or empty when there is no
                        // owner or that string is null; it is reused for the share item.
                        StringTriple owner = playlist.getOwner();
                        if (owner != null) {
                            String ownerName = owner.getThird();
                            if (ownerName == null) {
                                ownerName = "";
                            }
                            subtitle = ownerName;
                        } else {
                            subtitle = "";
                        }
                        ContextMenuHeader header = new ContextMenuHeader(playlist.getName(), subtitle,
                                ImageUris.parse(playlist.getImageUri()), SpotifyIconV2.PLAYLIST, false);
                        contextMenuViewModel.header = header;

                        // True when online or when the playlist is stored offline; it gates the
                        // offline toggle, queue, publish, share and add-to-playlist items.
                        boolean showQueueAction = state.isOnline() || playlist.isAvailableOffline();

                        // The page URI is the target given to most items below; the offline
                        // listeners and the publish share request use playlist.getUri() instead.
                        String playlistUri2 = pageContext.getPageUri();
                        int textId;
                        String pageUri;
                        SpotifyIconV2 icon;
                        // The follow/unfollow button appears only for available playlists owned by
                        // someone else, and only while PlaybackFlags is off.
                        if (!playlist.isOwnedBySelf() && !playlist.isUnavailable()) {
                            boolean isFollowed = playlist.isFollowed();
                            if (!PlaybackFlags.isEnabled(flags)) {
                                if (isFollowed) {
                                    textId = CollectionStrings.getStringResId(flags, 2131362494);
                                } else {
                                    textId = CollectionStrings.getStringResId(flags, 2131362483);
                                }

                                // The icon follows the collection mode. Followed gives
                                // HEART_ACTIVE for tracks-only, CHECK for albums-only and X
                                // otherwise; unfollowed gives HEART for tracks-only and PLUS in
                                // both other cases.
                                if (isFollowed) {
                                    if (CollectionFlags.isTracksOnly(flags)) {
                                        icon = SpotifyIconV2.HEART_ACTIVE;
                                    } else if (CollectionFlags.isAlbumsOnly(flags)) {
                                        icon = SpotifyIconV2.CHECK;
                                    } else {
                                        icon = SpotifyIconV2.X;
                                    }
                                } else if (CollectionFlags.isTracksOnly(flags)) {
                                    icon = SpotifyIconV2.HEART;
                                } else if (CollectionFlags.isAlbumsOnly(flags)) {
                                    icon = SpotifyIconV2.PLUS;
                                } else {
                                    icon = SpotifyIconV2.PLUS;
                                }
                                ContextMenuItem3 playlistMenuCollectionbutton = menuHelper.addItem(2131951698, textId,
                                        icon);
                                // The listener captures isFollowed as of this emission.
                                playlistMenuCollectionbutton.listener = new ContextMenuHelper$44(menuHelper,
                                        isFollowed, playlistUri2, flags);
                            }
                        }
                        if (showQueueAction) {
                            boolean showDataSettings2 = !playlist.isUnavailable();

                            // The offline toggle also needs canRemoveItems and an available
                            // playlist, on top of the reachability check above.
                            if (PlaylistContextMenu.this.canRemoveItems && showDataSettings2) {
                                showDataSettings = true;

                            } else {
                                showDataSettings = false;
                            }

                            if (showDataSettings) {
                                // Both click handlers pass the playlist captured when
                                // createViewModelObservable was called, not a newer copy.
                                ContextMenuItemListener listener = new ContextMenuItemListener() {
                                    @Override
                                    public final void onItemClick(ContextMenuItem3 contextMenuItem) {
                                        setOfflineState(playlist, true);
                                    }
                                };
                                ContextMenuItemListener unLoadListener = new ContextMenuItemListener() {
                                    @Override
                                    public final void onItemClick(ContextMenuItem3 contextMenuItem) {
                                        setOfflineState(playlist, false);
                                    }
                                };

                                pageUri = pageContext.getPageUri();
                                UriUtils.toUri(pageUri).toString();

                                menuHelper.addOfflineToggle(playlistUri2, playlist.getOfflineState(),
                                        playlist.getSyncProgress(), flags, listener, unLoadListener);

                            }
                        }

                        // The queue item appears only for own, available playlists that are
                        // reachable.
                        if (showQueueAction && playlist.isOwnedBySelf() && !playlist.isUnavailable()) {
                            ContextMenuItem3 addToQueue = menuHelper.addItem(2131951688, 2131362478,
                                    SpotifyIconV2.QUEUE);
                            addToQueue.listener = new ContextMenuHelper$2(menuHelper, playlistUri2, flags);
                        }

                        // Equivalent to owned, not published and available. The text and icon show
                        // the current collaborative state, and the listener receives that state
                        // too.
                        if (!(!playlist.isOwnedBySelf() || playlist.isPublished() || playlist.isUnavailable())) {
                            boolean isCollaborative = playlist.isCollaborative();
                            textId = isCollaborative ? 2131362493 : 2131362468;
                            icon = isCollaborative ? SpotifyIconV2.COLLABORATIVE_ACTIVE : SpotifyIconV2.COLLABORATIVE;
                            ContextMenuItem3 makeCollaborative = menuHelper.addItem(2131951703, textId, icon);
                            makeCollaborative.listener = new ContextMenuHelper$38(menuHelper, isCollaborative,
                                    playlistUri2);
                        }

                        // showDataSettings is reassigned here to reachable-and-available, dropping
                        // the canRemoveItems part, and this value gates both the publish and share
                        // items below.
                        if (!(!showQueueAction || playlist.isUnavailable())) {
                            showDataSettings = true;
                        } else {
                            showDataSettings = false;
                        }

                        // Gates the publish item: reachable, available and owned by self.
                        if (showDataSettings && playlist.isOwnedBySelf()) {
                            shouldShowQueueAction = true;
                        } else {
                            shouldShowQueueAction = false;
                        }

                        if (shouldShowQueueAction) {
                            Optional<ShareRequest> shareContext;
                            boolean isDiscoverable = playlist.isPublished();

                            viewUri = PlaylistContextMenu.this.viewUri;
                            resources = PlaylistContextMenu.this.context.getResources();
                            // Unless the SHARE_ON_PUBLISH rollout is ENABLED, the publish listener
                            // gets an absent share request.
                            if (flags.get(FlagKeys.SHARE_ON_PUBLISH) != RolloutFlag.ENABLED) {
                                shareContext = Optional.absent();
                            } else {
                                String ownerSubtitle;
                                // Same owner-name rule as the header subtitle, so ownerSubtitle
                                // ends up equal to subtitle.
                                StringTriple owner2 = playlist.getOwner();
                                if (owner2 != null) {
                                    String ownerName2 = owner2.getThird();
                                    if (ownerName2 == null) {
                                        ownerName2 = "";
                                    }
                                    ownerSubtitle = ownerName2;
                                } else {
                                    ownerSubtitle = "";
                                }
                                shareContext = Optional.of(new ShareContextBuilderImpl().setName(playlist.getName())
                                        .setUri(playlist.getUri())
                                        .setSubtitle(resources.getString(2131363619, new Object[] { ownerSubtitle }))
                                        .setImageUri(ImageUris.parse(playlist.getImageUri())).setFlags(flags)
                                        .setViewUri(viewUri).build());
                            }

                            // The text reflects the current published state, which the listener
                            // also receives.
                            textId = isDiscoverable ? 2131362486 : 2131362444;
                            ContextMenuItem3 addAvailibilityDialog = menuHelper.addItem(2131951702, textId,
                                    SpotifyIconV2.PUBLISH);
                            addAvailibilityDialog.listener = new ContextMenuHelper$37(menuHelper, isDiscoverable,
                                    playlistUri2, shareContext);
                        }

                        // The remove item needs canRemovePlaylist, ownership and availability.
                        if (PlaylistContextMenu.this.canRemovePlaylist && playlist.isOwnedBySelf()
                                && !playlist.isUnavailable()) {
                            String cause;
                            String name = playlist.getName();
                            LinkUri uri = LinkUri.parse(playlistUri2);
                            int i = -1;
                            // The link type's ordinal indexes a switch map. Case 1 picks one
                            // label, cases 2 and 3 share another, and any other type fails the
                            // assertion with the type in its message.
                            switch (ContextMenuHelper$43.LINK_TYPE_SWITCH_MAP[uri.type.ordinal()]) {
                                case 1:
                                    i = 2131362446;
                                    break;
                                case 2:
                                case 3:
                                    i = 2131362447;
                                    break;
                                default:
                                    StringBuilder append = new StringBuilder(
                                            "Trying to add 'Remove Playlist or Folder' for other link type: ");
                                    append.append(uri.type);
                                    cause = append.toString();
                                    Assertion.fail(cause);
                                    break;
                            }
                            // i keeps -1 only on the default branch, so this second assertion
                            // fails exactly where the first one did.
                            boolean valid = i >= 0;
                            Assertion.assertTrue("Unsupported uri type.", valid);
                            ContextMenuItem3 addContextMenuRemoveAction = menuHelper.addItem(2131951680, i,
                                    SpotifyIconV2.X);
                            addContextMenuRemoveAction.listener = new ContextMenuHelper$3(menuHelper, name,
                                    playlistUri2);
                        }

                        // Uses the reassigned value, so sharing appears for any reachable,
                        // available playlist, whatever its owner or canRemoveItems.
                        if (showDataSettings) {
                            Uri parse = ImageUris.parse(playlist.getImageUri());
                            menuHelper.addShareItem(playlist.getName(), PlaylistContextMenu.this.context.getString(
                                    2131363619, new Object[] { subtitle }), playlistUri2, null, parse, flags);
                        }

                        // Passes the context URI plus a one-element array holding the page URI.
                        if (showQueueAction) {
                            String uri = pageContext.getUri();
                            String[] strArr = new String[1];
                            strArr[0] = playlistUri2;
                            menuHelper.addAddToPlaylistItem(uri, flags, strArr);
                        }
                        // == compares references, so only the exact RECENTLY_PLAYED instance adds
                        // the remove item.
                        if (PlaylistContextMenu.this.viewUri == ViewUris.RECENTLY_PLAYED) {
                            menuHelper.addRemoveFromRecentlyPlayedItem(playlistUri2);
                        }
                        if (FollowFlags.isFollowEnabled(flags)) {
                            menuHelper.addFollowItem(playlistUri2, pageContext.getUri(), playlist.getImageUri());
                        }
                        return contextMenuViewModel;
                    }
                });
    }
}
