/*
 * Loads the signed-in user's own playlists by combining session state with the default playlist
 * list and filtering them through UserPlaylistFilter.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

import java.util.List;
import rx.Observable;

public final class UserPlaylistsLoader {
    private final PlaylistsDataLoader loader;

    public UserPlaylistsLoader(RxResolver rxResolver, ObjectMapperFactory objectMapperFactory) {
        this.loader = new PlaylistsDataLoader(rxResolver, objectMapperFactory);
    }

    public UserPlaylistsLoader(RxResolver rxResolver, ResolverPlayerConfig config) {
        this(rxResolver, (ObjectMapperFactory) ObjectMapperFactory.create());
    }

    public final Observable<List<Playlist2>> loadUserPlaylists() {
        // combineLatest filters again whenever either source emits, once both have emitted at
        // least once.
        return Observable.combineLatest(ServiceLocator.get(NavigationObservableHolder.class).sessionState.asObservable(), this.loader.loadDefault(), new UserPlaylistFilter());
    }
}
