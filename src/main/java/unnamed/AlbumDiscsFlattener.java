/*
 * Emits each disc of one album in turn, so it can serve as a flatMap step from albums to discs.
 */
package unnamed;

import com.spotify.metadata.proto.Album;
import com.spotify.metadata.proto.Disc;
import rx.Observable;
import rx.functions.Func1;

final class AlbumDiscsFlattener implements Func1<Album, Observable<Disc>> {
    @Override
    public final Observable<Disc> call(Album o) {
        Album album = o;
        return Observable.from(album.disc);
    }
}
