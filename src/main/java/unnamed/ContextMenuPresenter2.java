/*
 * Keeps the context-menu control in step with playback and opens the menu for the current item.
 * Each onNext() stores the latest PlayerState and enables the view only for tracks and show
 * episodes. showContextMenu() builds the menu from that stored state, choosing an episode or a
 * track menu by link type, and logs the action. Until a first state arrives, showContextMenu()
 * does nothing.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.util.LinkType;

import android.text.TextUtils;
import com.google.common.base.Preconditions;
import rx.Observer;

public final class ContextMenuPresenter2 implements ContextMenuAction3, UpdateListener {
    private final ContextMenuView view;
    private final ContextMenuHelper2 helper;
    private final NpvEventLogger logger;
    /**
     * Null until the first onNext(), which is the only place it is written.
     */
    private PlayerState lastPlayerState;

    public ContextMenuPresenter2(ContextMenuView view, ContextMenuHelper2 helper, NpvEventLogger logger, PlayerStateSubscriber playerStateSubscriber) {
        this.view = view;
        this.helper = helper;
        this.logger = logger;
        // Comes last so that every field is set before an update can reach onNext().
        playerStateSubscriber.subscribe(this);
    }

    @Override
    public final void showContextMenu() {
        if (this.lastPlayerState != null) {
            PlayerTrack playerTrack = Preconditions.checkNotNull(this.lastPlayerState.track());
            ContextMenuHelper2 contextMenuHelper2 = this.helper;
            // Captured for the listener, so the menu uses the context URI of the state held when
            // the menu was requested.
            String contextUri = this.lastPlayerState.contextUri();
            ViewUriRouter.showContextMenu(contextMenuHelper2.context, new ItemListener() {
                @Override
                public final ContextMenu createContextMenu(Object item) {
                    PlayerTrack entity = (PlayerTrack) item;
                    String str = entity.metadata().get("title");
                    // Episodes get their own menu, everything else the track menu.
                    if (LinkUri.parse(entity.uri()).linkType == LinkType.SHOW_EPISODE) {
                        // The helper's flag gates browsing the show, downloading, adding to the
                        // collection and show notes. Adding to a playlist, radio and removing from
                        // a playlist are always off.
                        return ContextMenuBuilder2.with(helper.context).episode(entity.uri(), str, contextUri, entity.metadata()).canMarkAsPlayed(true).viewUri(helper.viewUri).canAddToPlaylist(false).canStartRadio(false).canBrowseShow(helper.flagEnabled).canDownload(helper.flagEnabled).canAddToCollection(helper.flagEnabled).canShowNotes(helper.flagEnabled).canRemoveFromPlaylist(false).options().canShare(helper.checkEnabled).build();
                    }
                    // Album and artist browsing are offered only when album_uri or artist_uri
                    // holds a non-empty value. A null or empty value hides the option.
                    return ContextMenuBuilder2.with(helper.context).track(entity.uri(), str, contextUri).metadata(entity.metadata()).viewUri(helper.viewUri).canBrowseAlbum(!TextUtils.isEmpty((CharSequence) entity.metadata().get("album_uri"))).canBrowseArtist(!TextUtils.isEmpty((CharSequence) entity.metadata().get("artist_uri"))).canAddToPlaylist(true).canStartRadio(false).canShare(helper.checkEnabled).build();
                }
            }, playerTrack, this.helper.viewUri);
            this.logger.logEvent("show-context-menu");
        }
    }

    @Override
    public final void onNext(Object obj) {
        PlayerState playerState = (PlayerState) obj;
        PlayerTrack playerTrack = Preconditions.checkNotNull(playerState.track());
        ContextMenuView contextMenuView = this.view;
        LinkType linkType = LinkUri.parse(playerTrack.uri()).linkType;
        // For example, a track URI or an episode URI enables the control and any other link type
        // disables it. The state is stored either way.
        contextMenuView.setEnabled(linkType == LinkType.TRACK || linkType == LinkType.SHOW_EPISODE);
        this.lastPlayerState = playerState;
    }
}
