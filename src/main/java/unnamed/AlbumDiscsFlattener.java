package unnamed;

import com.spotify.metadata.proto.Album;
import com.spotify.metadata.proto.Disc;

final class AlbumDiscsFlattener implements rmp<Album, rlh<Disc>> {
    @Override
    public final rlh<Disc> call(Album o) {
        Album album = o;
        return rlh.a(album.disc);
    }
}
