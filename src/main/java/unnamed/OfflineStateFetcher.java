/*
 * Maps a playlist uri to the stream of its item pages, building a new PlaylistDataLoader on each
 * call; unlike OfflineFlagProvider it applies no schedulers or mapping, so pages arrive on
 * whatever thread the loader uses.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

import static unnamed.Checks.checkNotNull;
import rx.Observable;
import rx.functions.Func1;

public final class OfflineStateFetcher implements Func1<String, Observable<PlaylistItemPage>> {

    private final RxResolver resolver;
    private final ObjectMapperFactory store;

    public OfflineStateFetcher(RxResolver resolver, ObjectMapperFactory store) {
        this.resolver = checkNotNull(resolver);
        this.store = checkNotNull(store);
    }

    @Override
    public Observable<PlaylistItemPage> call(String playlistUri) {
        return new PlaylistDataLoader(resolver, store, playlistUri).subscribe();
    }
}
