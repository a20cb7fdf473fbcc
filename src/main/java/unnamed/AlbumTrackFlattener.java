package unnamed;

import com.spotify.metadata.proto.Album;
import com.spotify.metadata.proto.Disc;
import com.spotify.metadata.proto.Track;

final class AlbumTrackFlattener implements rlk<Album, Track> {
    AlbumTrackFlattener() {
    }

    @Override
    public final rlh<Track> call(rlh<Album> albumObservable) {
        rlh<Album> obs = albumObservable;
        rmp<Album, rlh<Disc>> func1 = new AlbumDiscsFlattener();
        return obs.e(func1).e(new DiscTracksFlattener());
    }
}
