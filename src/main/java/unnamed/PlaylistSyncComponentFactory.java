package unnamed;

/**
 * Makes the injector of a precache page (the precached playlists and one offline playlist) from
 * the page's modules.
 */
public interface PlaylistSyncComponentFactory {
    ContentEventListener create(FragmentModule module, FragmentModule2 fragmentModule);
}
