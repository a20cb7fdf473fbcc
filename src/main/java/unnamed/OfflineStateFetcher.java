package unnamed;

import com.spotify.cosmos.android.RxResolver;

import static unnamed.Checks.checkNotNull;

public final class OfflineStateFetcher implements Func1<String, Observable2<PlaylistItemPage>> {

    private final RxResolver resolver;
    private final ObjectMapperFactory store;

    public OfflineStateFetcher(RxResolver resolver, ObjectMapperFactory store) {
        this.resolver = checkNotNull(resolver);
        this.store = checkNotNull(store);
    }

    @Override
    public Observable2<PlaylistItemPage> call(String playlistUri) {
        // A new loader is built on every call; nothing is kept between uris.
        return new PlaylistDataLoader(resolver, store, playlistUri).subscribe();
    }
}
