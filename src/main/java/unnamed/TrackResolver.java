/*
 * Last step of PagedCurationSection.loadTracks: it resolves the chosen uris into tracks through
 * trackLoader, tagged with the section id.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.List;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

class TrackResolver implements Func1<List<String>, Observable<? extends List<AssistedCurationTrack>>> {
    private PagedCurationSection owner;

    TrackResolver(PagedCurationSection owner) {
        this.owner = owner;
    }

    @Override
    public final Observable<? extends List<AssistedCurationTrack>> call(List<String> uris) {
        // An empty list is answered directly with an empty track list, without calling
        // trackLoader.
        if (uris.isEmpty()) {
            return ScalarSynchronousObservable.create(ImmutableList.<AssistedCurationTrack>of());
        }
        return owner.trackLoader.loadTracks(uris, this.owner.getSectionId());
    }
}
