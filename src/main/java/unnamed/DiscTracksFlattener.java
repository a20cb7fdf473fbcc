package unnamed;

import com.spotify.metadata.proto.Disc;
import com.spotify.metadata.proto.Track;

final class DiscTracksFlattener implements rmp<Disc, rlh<Track>> {
    @Override
    public final rlh<Track> call(Disc o) {
        Disc disc = o;
        return rlh.a(disc.track);
    }
}
