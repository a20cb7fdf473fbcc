/*
 * Injection target for three playlist pages: each inject default passes its page to the matching
 * onEvent overload, so implementers need only write the three onEvent methods.
 */
package unnamed;

public interface ContentEventListener {
    void onEvent(PrecachedPlaylistsFragment precachePlaylistsFragment);

    void onEvent(PlaylistsOverviewFragment playlistsOverviewFragment);

    void onEvent(OfflinePlaylistFragment offlinePlaylistFragment);

    /** Fills the page's members (see onEvent). */
    default void inject(PrecachedPlaylistsFragment fragment) {
        onEvent(fragment);
    }

    default void inject(PlaylistsOverviewFragment fragment) {
        onEvent(fragment);
    }

    default void inject(OfflinePlaylistFragment fragment) {
        onEvent(fragment);
    }
}
