package unnamed;

import com.spotify.cosmos.android.RxResolver;

import java.util.List;
import rx.Observable;

public final class UserPlaylistsLoader {
    private final PlaylistsLoader loader;

    public UserPlaylistsLoader(RxResolver rxResolver, ObjectMapperFactory objectMapperFactory) {
        this.loader = new PlaylistsLoader(rxResolver, objectMapperFactory);
    }

    /**
     * Pairs the session state with the default playlist page and keeps only the playlists owned by
     * the current user.
     */
    public final Observable<List<Playlist2>> loadUserPlaylists() {
        return Observable.combine(((NavigationObservableHolder) ServiceLocator.get(NavigationObservableHolder.class)).sessionState.observe(), this.loader.loadDefault(), new UserPlaylistFilter());
    }
}
