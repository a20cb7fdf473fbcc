/*
 * Deferred replace step of loadSection for one current track that is now in the skip set. It asks
 * loadTracks for 3 tracks with that track as the one being replaced, splices them in via
 * ReplaceTrackMapper, and on error emits the current section.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;
import rx.Observable;
import rx.functions.Func0;

final class ReplaceTrackCall implements Func0<Observable<AssistedCurationSection>> {
    final AssistedCurationTrack track;
    final CurationSectionBase owner;
    private CurationRequest state;

    ReplaceTrackCall(CurationSectionBase owner, CurationRequest state, AssistedCurationTrack track) {
        this.owner = owner;
        this.state = state;
        this.track = track;
    }

    @Override
    public final Observable<AssistedCurationSection> call() {
        return this.owner.loadTracks(this.state, this.owner.currentTracks, 3, this.track).map(new ReplaceTrackMapper(this)).onErrorReturn(new ReplaceTrackErrorHandler(this));
    }
}
