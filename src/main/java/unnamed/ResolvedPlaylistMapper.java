/*
 * Maps a request to playlists through requestMapper, then resolves each playlist's uri and emits
 * the playlist merged with every resolved value via combiner. Unlike PlaylistFieldZipper, it works
 * per playlist and does not regroup the results into lists.
 */
package unnamed;

import com.spotify.cosmos.router.Request;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import static unnamed.Checks.checkNotNull;
import rx.Observable;
import rx.functions.Func1;

/**
 * Maps a request to a playlist that is finally enriched with resolved metadata,
 * including whatever you map it to.
 */
public final class ResolvedPlaylistMapper<T> implements Func1<Request, Observable<CachedPlaylist>> {

    private final Func1<Request, Observable<CachedPlaylist>> requestMapper;
    final Func1<String, Observable<T>> uriResolver;
    final Combiner<CachedPlaylist, T, CachedPlaylist> combiner;

    public ResolvedPlaylistMapper(Func1<Request, Observable<CachedPlaylist>> requestMapper,
                                  Func1<String, Observable<T>> uriResolver,
                                  Combiner<CachedPlaylist, T, CachedPlaylist> combiner) {
        this.requestMapper = checkNotNull(requestMapper);
        this.uriResolver = checkNotNull(uriResolver);
        this.combiner = checkNotNull(combiner);
    }

    public Observable<CachedPlaylist> resolve(Request request) {
        // flatMap merges the per-playlist streams, so results from different playlists can
        // interleave and arrive in any order; a playlist whose resolver emits nothing contributes
        // nothing.
        return requestMapper.call(request).flatMap(new Func1<CachedPlaylist, Observable<CachedPlaylist>>() {
            @Override
            public Observable<CachedPlaylist> call(final CachedPlaylist playlist) {
                return uriResolver.call(playlist.uri()).map(new Func1<T, CachedPlaylist>() {
                    @Override
                    public CachedPlaylist call(T resolved) {
                        // A resolver that emits several values yields one merged playlist per
                        // value, all built from the same playlist.
                        return combiner.call(playlist, resolved);
                    }
                });
            }
        });
    }

    @Override
    public Observable<CachedPlaylist> call(Request request) {
        return resolve(request);
    }
}
