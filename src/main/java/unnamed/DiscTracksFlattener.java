package unnamed;

import com.spotify.metadata.proto.Disc;
import com.spotify.metadata.proto.Track;
import rx.Observable;

final class DiscTracksFlattener implements rmp<Disc, Observable<Track>> {
    @Override
    public final Observable<Track> call(Disc o) {
        Disc disc = o;
        return Observable.from(disc.track);
    }
}
