/*
 * Flattens a stream of albums into a stream of their tracks. Each album is first expanded into its
 * discs, and each disc is then expanded into its tracks, through two chained flatMap steps.
 */
package unnamed;

import com.spotify.metadata.proto.Album;
import com.spotify.metadata.proto.Disc;
import com.spotify.metadata.proto.Track;
import rx.Observable;
import rx.functions.Func1;

final class AlbumTrackFlattener implements Observable.Transformer<Album, Track> {
    AlbumTrackFlattener() {
    }

    @Override
    public final Observable<Track> call(Observable<Album> albumObservable) {
        Observable<Album> obs = albumObservable;
        Func1<Album, Observable<Disc>> func1 = new AlbumDiscsFlattener();
        // The order matters: the first step turns albums into discs, and only discs can be
        // expanded into tracks.
        return obs.flatMap(func1).flatMap(new DiscTracksFlattener());
    }
}
