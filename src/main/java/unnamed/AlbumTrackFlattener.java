package unnamed;

import com.spotify.metadata.proto.Album;
import com.spotify.metadata.proto.Disc;
import com.spotify.metadata.proto.Track;
import rx.Observable;

final class AlbumTrackFlattener implements rlk<Album, Track> {
    AlbumTrackFlattener() {
    }

    @Override
    public final Observable<Track> call(Observable<Album> albumObservable) {
        Observable<Album> obs = albumObservable;
        rmp<Album, Observable<Disc>> func1 = new AlbumDiscsFlattener();
        return obs.flatMap(func1).flatMap(new DiscTracksFlattener());
    }
}
