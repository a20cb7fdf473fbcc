/*
 * Deferred trim step of loadSection: it hands currentTracks and the request's skip set to
 * TrackConverter.removeAll and emits a new section only when that returns true.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func0;

class CurrentSectionCall implements Func0<Observable<AssistedCurationSection>> {
    private CurationRequest state;
    private CurationSectionBase owner;

    CurrentSectionCall(CurationSectionBase owner, CurationRequest state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Observable<AssistedCurationSection> call() {
        if (TrackConverter.removeAll(this.owner.currentTracks, this.state.skipTracks)) {
            return ScalarSynchronousObservable.create(this.owner.buildSection());
        }
        // Otherwise it completes empty and adds nothing to the merged stream.
        return EmptyObservableHolder.instance();
    }
}
