package unnamed;

import com.spotify.cosmos.android.RxResolver;

/**
 * The root's playlist values. The playlist endpoints are reached through the app's RxResolver, so
 * this module hands out nothing of its own yet; playlist components also receive it as their module.
 */
public final class PlaylistModule {
    /** The playlist of a page's graph (PlaylistComponent); null in the root's module. */
    final String playlistUri;

    public PlaylistModule() {
        this(null);
    }

    /** The module of one playlist page's graph. */
    public PlaylistModule(String playlistUri) {
        this.playlistUri = playlistUri;
    }

    /** The value of type, or null when this module doesn't provide it. */
    Object provide(Class<?> type) {
        if (type == RxResolver.class) {
            return ServiceLocator.get(RxResolver.class);
        }
        return null;
    }
}
