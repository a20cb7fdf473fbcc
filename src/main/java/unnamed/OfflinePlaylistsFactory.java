/*
 * get() sets up a FolderDataLoader with flattenTree and offlineOnly switched on, loads the root
 * folder, and maps each emitted page through from() into an OfflinePlaylists of playlist URIs.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.music.spotlets.nft.gravity.musiclite.model.OfflinePlaylists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func1;

/**
 * The user's downloaded playlists as a stream: the rootlist, flattened, narrowed to the playlists
 * available offline, followed while subscribed.
 */
public final class OfflinePlaylistsFactory implements Factory<Observable<OfflinePlaylists>> {
    private final Provider<RxResolver> resolverProvider;

    private OfflinePlaylistsFactory(Provider<RxResolver> resolverProvider) {
        this.resolverProvider = Preconditions3.checkNotNull(resolverProvider, "resolverProvider");
    }

    /** The session state and the offline service's resolver are the app's own; the resolver asks the core. */
    public static Factory<Observable<OfflinePlaylists>> create(Provider<?> sessionStateProvider, Provider<RxResolver> resolverProvider,
            Provider<?> offlineServiceProvider) {
        // Only the resolver provider is kept; the session-state and offline-service providers are
        // accepted and not used.
        return new OfflinePlaylistsFactory(resolverProvider);
    }

    /**
     * Skips a null page, a null items array, null entries and entries without a URI, so for items
     * [a, null, b with a null URI] the result holds only a's URI.
     */
    static OfflinePlaylists from(PlaylistItemsPage page) {
        List<String> uris = new ArrayList<String>();
        Playlist2[] items = page == null ? null : page.getItems();
        if (items != null) {
            for (Playlist2 playlist : items) {
                if (playlist != null && playlist.getUri() != null) {
                    uris.add(playlist.getUri());
                }
            }
        }
        return new OfflinePlaylists(uris);
    }

    @Override
    public Observable<OfflinePlaylists> get() {
        // Each get() builds its own loader and therefore its own stream; nothing is shared between
        // calls.
        FolderDataLoader loader = new FolderDataLoader(resolverProvider.get(), ServiceLocator.get(ObjectMapperFactory.class), null);
        loader.flattenTree = true;
        loader.offlineOnly = true;
        // Every page that loadFolder emits becomes one OfflinePlaylists value.
        return loader.loadFolder(FolderList.PAYLOAD, true).map(new Func1<PlaylistItemsPage, OfflinePlaylists>() {
            @Override
            public OfflinePlaylists call(PlaylistItemsPage page) {
                return from(page);
            }
        });
    }
}
