package unnamed;

import rx.Observable;

/**
 * The presenter of the format-list playlist pages: FragmentPresenter under the names those pages
 * call it by. The player is the page's playlist callbacks (it plays the items).
 */
public abstract class PlaylistPresenter extends FragmentPresenter {

    /** The playlist callbacks under the name the pages play through. */
    protected final PlaylistCallbacks player;

    public PlaylistPresenter(Observable<PlaylistResult> playlistState, PlayerTrackSubscriber playerTrackSubscriber,
                             PlaylistCallbacks callbacks, PlaylistOptions playlistOptions, PlaybackHelper playbackHelper,
                             boolean playbackEnabled, PlaylistView view, Dependencies dependencies,
                             ResolverHolder resolverHolder, Navigator2 navigator, PlaylistSortModel sortModel) {
        super(playlistState, playerTrackSubscriber, callbacks, playlistOptions, playbackHelper, playbackEnabled, view,
                dependencies, resolverHolder, navigator, sortModel);
        this.player = callbacks;
    }

    /** A row was tapped (see onItemClick). */
    public final void onItemClicked(int position) {
        onItemClick(position);
    }

    /** Filters the list by text; the empty string shows every item (see setMessage). */
    public final void setFilterText(String filter) {
        setMessage(filter);
    }

    /** Makes the playlist available offline, or not (see setOffline). */
    public final void setAvailableOffline(boolean available) {
        setOffline(available);
    }

    /** A format attribute of the playlist, or fallback (see getPlaylistString). */
    protected final String getFormatAttribute(String key, String fallback) {
        return getPlaylistString(key, fallback);
    }
}
