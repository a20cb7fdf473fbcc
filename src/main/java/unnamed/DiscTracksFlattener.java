/*
 * Emits each track of one disc, as the second flatMap step after discs are taken from albums.
 */
package unnamed;

import com.spotify.metadata.proto.Disc;
import com.spotify.metadata.proto.Track;
import rx.Observable;
import rx.functions.Func1;

final class DiscTracksFlattener implements Func1<Disc, Observable<Track>> {
    @Override
    public final Observable<Track> call(Disc o) {
        Disc disc = o;
        return Observable.from(disc.track);
    }
}
