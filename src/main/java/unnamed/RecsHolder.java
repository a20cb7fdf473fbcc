/*
 * Turns a playlist URI into its recommended tracks. Each list of URIs the loader emits is resolved
 * one URI at a time through the preview repository and gathered back into a list.
 */
package unnamed;

import com.spotify.music.spotlets.freetierplaylist.loaders.RecsLoader;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/** The tracks recommended for a playlist, each resolved to its track model. */
public final class RecsHolder {
    private final RecsLoader loader;
    private final PreviewRepository<Track2> tracks;

    public RecsHolder(RecsLoader loader, PreviewRepository<Track2> tracks) {
        this.loader = loader;
        this.tracks = tracks;
    }

    public Observable<List<Track2>> load(String playlistUri) {
        return loader.load(playlistUri).flatMap(new Func1<List<String>, Observable<List<Track2>>>() {
            @Override
            public Observable<List<Track2>> call(List<String> uris) {
                // concatMap resolves in the URIs' order and keeps that order; an empty URI list
                // yields an empty track list.
                return Observable.from(uris).concatMap(new Func1<String, Observable<Track2>>() {
                    @Override
                    public Observable<Track2> call(String uri) {
                        // take(1) ends each inner stream after its first track, which lets toList
                        // complete.
                        return tracks.resolve(uri).take(1);
                    }
                }).toList();
            }
        });
    }
}
