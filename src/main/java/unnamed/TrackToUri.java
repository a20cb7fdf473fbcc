/*
 * Maps a track protobuf to its link URI by encoding its gid as an id and building a track link
 * from it.
 */
package unnamed;

import com.spotify.metadata.proto.Track;
import rx.functions.Func1;

final class TrackToUri implements Func1<Track, String> {
    @Override
    public final String call(Track track) {
        String id = GidEncoder.encode(track.gid);
        LinkUri link = LinkUri.forTrack(id);
        return link.getUri();
    }
}
