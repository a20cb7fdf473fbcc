package unnamed;

/**
 * One overload per fragment type, so the call is picked at compile time.
 */
public interface ContentEventListener {
    void onEvent(PrecachedPlaylistsFragment precachePlaylistsFragment);

    void onEvent(PlaylistsOverviewFragment playlistsOverviewFragment);

    void onEvent(OfflinePlaylistFragment offlinePlaylistFragment);
}
