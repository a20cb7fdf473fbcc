package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;

/**
 * The context menu of one track on a page that edits a playlist or mix: headed by the track's
 * name, it offers to take the track out when it is in the list (setShowRemove) and otherwise to
 * put it in; the choice is reported to the client event listener (REMOVE_FROM_PLAYLIST or
 * ADD_TO_PLAYLIST), which does the change.
 */
public final class TrackMenuBuilder implements ShareFinishStep {
    private final Activity activity;
    private String trackUri;
    private String trackName;
    private ViewUri viewUri;
    private boolean showRemove;
    private LoggingContext listener = LoggingContext.DEFAULT;

    private TrackMenuBuilder(Activity activity) {
        this.activity = activity;
    }

    public static TrackMenuBuilder forActivity(Activity activity) {
        return new TrackMenuBuilder(Preconditions2.checkNotNull(activity));
    }

    public TrackMenuBuilder setTrackInfo(String uri, String name) {
        this.trackUri = Preconditions2.checkNotNull(uri);
        this.trackName = name == null ? "" : name;
        return this;
    }

    public TrackMenuBuilder setViewUri(ViewUri viewUri) {
        this.viewUri = viewUri;
        return this;
    }

    /** Menus of this kind never offer "add to another playlist"; the option is accepted and ignored. */
    public TrackMenuBuilder setShowAddToPlaylist(boolean show) {
        return this;
    }

    /** Not offered on editing pages; accepted and ignored. */
    public TrackMenuBuilder setShowGoToArtist(boolean show) {
        return this;
    }

    /** Not offered on editing pages; accepted and ignored. */
    public TrackMenuBuilder setShowGoToAlbum(boolean show) {
        return this;
    }

    /** True when the track is in the list: the menu then offers to take it out. */
    public TrackMenuBuilder setShowRemove(boolean show) {
        this.showRemove = show;
        return this;
    }

    /** Not offered on editing pages; accepted and ignored. */
    public TrackMenuBuilder setShowShare(boolean show) {
        return this;
    }

    public TrackMenuBuilder setClientEventListener(LoggingContext listener) {
        this.listener = listener == null ? LoggingContext.DEFAULT : listener;
        return this;
    }

    /** Not offered on editing pages; accepted and ignored. */
    public TrackMenuBuilder setShowSecondaryActions(boolean show) {
        return this;
    }

    /** The services the menu's items would use; the two items here need none of them. */
    public ShareFinishStep setServices(ServiceHelper serviceHelper, EventLogger6 eventLogger, NftPreferences preferences) {
        return this;
    }

    /** The menu is built fresh every time; there is no cache to skip. */
    @Override
    public ShareFinishStep setSkipCache(boolean skipCache) {
        return this;
    }

    @Override
    public ContextMenu build2() {
        ContextMenuViewModel menu = new ContextMenuViewModel();
        menu.header = new ContextMenuHeader(trackName, "", Uri.EMPTY, null, false);
        final ClientEvent.Event event = showRemove ? ClientEvent.Event.REMOVE_FROM_PLAYLIST : ClientEvent.Event.ADD_TO_PLAYLIST;
        CharSequence title = activity.getText(showRemove ? R.string.context_menu_remove_from_playlist : R.string.context_menu_add_to_playlist);
        ContextMenuItem3 item = menu.addItem(event.ordinal(), title);
        item.listener = new ContextMenuItemListener() {
            @Override
            public void onItemClick(ContextMenuItem3 clicked) {
                listener.onEvent(event);
            }
        };
        return ContextMenu.create(menu);
    }
}
