package unnamed;

/** The overview of the user's playlists, in its plainest working form (see ScreenFragment). */
public class PlaylistsOverviewFragment extends ScreenFragment {
    /** Set by PlaylistPrecacheFragmentMembersInjector (see PlaylistSyncInjectorImpl). */
    public com.spotify.cosmos.android.Resolver resolver;
    public rx.Observable<java.util.List<com.spotify.music.spotlets.mo.precache.model.CachedPlaylist>> cachedPlaylists;
    public PrecacheResources precacheResources;
    public PorcelainPageLoader pageLoader;
    public ConnectionTypeSource connectionTypeSource;
    public OfflineStateFetcher offlineStateFetcher;
    public Object sessionState;
    public Object time;
    public RecentlyPlayedLoader recentlyPlayedLoader;
    public Object pageLogger;
}
