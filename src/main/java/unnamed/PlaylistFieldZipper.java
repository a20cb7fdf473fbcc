/*
 * For each emitted list of playlists, resolves every playlist's uri through uriResolver and merges
 * the playlist with each resolved value via combiner. It then zips the per-playlist streams back
 * into one list in the original order. Each new source list starts its own zip through flatMap, so
 * zips of older lists keep emitting alongside newer ones.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import java.util.ArrayList;
import java.util.List;

import rx.internal.operators.OperatorZip;
import rx.internal.util.ScalarSynchronousObservable;

import static unnamed.Checks.checkNotNull;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.FuncN;

/**
 * Combines each playlist with the data resolved for its uri, returning the list of results.
 */
public final class PlaylistFieldZipper<T> implements Func0<Observable<List<CachedPlaylist>>> {

    private final Observable<List<CachedPlaylist>> sourcePlaylists;
    final Func1<String, Observable<T>> uriResolver;
    final Combiner<CachedPlaylist, T, CachedPlaylist> combiner;

    public PlaylistFieldZipper(Observable<List<CachedPlaylist>> playlists,
                               Func1<String, Observable<T>> uriResolver,
                               Combiner<CachedPlaylist, T, CachedPlaylist> combiner) {
        this.sourcePlaylists = checkNotNull(playlists);
        this.uriResolver = checkNotNull(uriResolver);
        this.combiner = checkNotNull(combiner);
    }

    public Observable<List<CachedPlaylist>> combinedPlaylists() {
        return sourcePlaylists.flatMap(new Func1<List<CachedPlaylist>, Observable<List<CachedPlaylist>>>() {
            @Override
            public Observable<List<CachedPlaylist>> call(final List<CachedPlaylist> playlists) {
                // A zip over no sources would emit no list, so an empty list is passed straight
                // through as a single value.
                if (playlists.isEmpty()) {
                    return ScalarSynchronousObservable.create(playlists);
                }
                final ImmutableList.Builder<Observable<CachedPlaylist>> observables = ImmutableList.builder();
                for (final CachedPlaylist playlist : playlists) {
                    // playlist is final, so each mapping closure keeps its own playlist; the
                    // combination is made once per resolved emission.
                    observables.add(uriResolver.call(playlist.uri()).map(new Func1<T, CachedPlaylist>() {
                        @Override
                        public CachedPlaylist call(T resolved) {
                            return combiner.call(playlist, resolved);
                        }
                    }));
                }
                final List<Observable<CachedPlaylist>> resolvedPlaylists = observables.build();
                // Zip hands over one item per source in source order, so position i of the result
                // belongs to playlist i.
                final FuncN<List<CachedPlaylist>> zipFunction = new FuncN<List<CachedPlaylist>>() {
                    @Override
                    public List<CachedPlaylist> call(Object... objects) {
                        final ImmutableList.Builder<CachedPlaylist> results = ImmutableList.builder();
                        for (Object object : objects) {
                            results.add((CachedPlaylist) object);
                        }
                        return results.build();
                    }
                };
                // zip all resolved playlists into a single list
                final List<Observable<?>> zipSources = new ArrayList<Observable<?>>();
                for (Observable<CachedPlaylist> observable : resolvedPlaylists) {
                    zipSources.add(observable);
                }
                // Zip emits only once every playlist's stream has produced a value, and it stops
                // when any stream completes. Example: for [A, B], A resolving a1 and B resolving
                // b1 gives [A+a1, B+b1]; if A then emits a2, the next list waits for B's second
                // value.
                return ScalarSynchronousObservable.create(zipSources.toArray(new Observable<?>[zipSources.size()]))
                        .lift(new OperatorZip<List<CachedPlaylist>>(zipFunction));
            }
        });
    }

    @Override
    public Observable<List<CachedPlaylist>> call() {
        return combinedPlaylists();
    }
}
