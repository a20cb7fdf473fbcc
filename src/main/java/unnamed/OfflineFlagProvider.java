/*
 * Reports, as a stream, whether a playlist is marked offline-enabled. It loads the playlist's item
 * pages through PlaylistDataLoader on the I/O scheduler, maps each page to its flag and delivers
 * changes on the main scheduler.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

import static unnamed.Checks.checkNotNull;
import rx.Observable;
import rx.functions.Func1;

public final class OfflineFlagProvider implements Func1<String, Observable<Boolean>> {

    private static final Func1<PlaylistItemPage, Boolean> offlineFlagMapper = new Func1<PlaylistItemPage, Boolean>() {
        @Override
        public Boolean call(PlaylistItemPage itemsPagePlaylist) {
            final Playlist2 propPlaylist = itemsPagePlaylist.getPageInfo();
            // A page without page info counts as not offline-enabled.
            return propPlaylist != null && propPlaylist.isOfflineEnabled();
        }
    };

    private final RxResolver resolver;
    private final ObjectMapperFactory store;

    public OfflineFlagProvider(RxResolver resolver, ObjectMapperFactory store) {
        this.resolver = checkNotNull(resolver);
        this.store = checkNotNull(store);
    }

    @Override
    public Observable<Boolean> call(String playlistUri) {
        return isAvailableOffline(playlistUri);
    }

    public Observable<Boolean> isAvailableOffline(String playlistUri) {
        // distinctUntilChanged sits before observeOn, so repeated pages with the same flag never
        // reach the main thread.
        return new PlaylistDataLoader(resolver, store, playlistUri).subscribe()
                .subscribeOn(ServiceLocator.get(Schedulers.class).getIoScheduler())
                .map(offlineFlagMapper)
                .distinctUntilChanged()
                .observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler());
    }
}
