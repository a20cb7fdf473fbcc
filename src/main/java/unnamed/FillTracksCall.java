/*
 * Deferred fill step of loadSection that tops currentTracks up to the request's count through the
 * owner's loadTracks. It appends the results via FillTracksMapper and falls back to the current
 * section via FillTracksErrorHandler.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func0;

class FillTracksCall implements Func0<Observable<AssistedCurationSection>> {
    private boolean allowEmpty;
    final CurationSectionBase owner;
    private CurationRequest state;

    FillTracksCall(CurationSectionBase owner, CurationRequest state, boolean allowEmpty) {
        this.owner = owner;
        this.state = state;
        this.allowEmpty = allowEmpty;
    }

    @Override
    public final Observable<AssistedCurationSection> call() {
        // Already full: it emits the current section only when allowEmpty is set, else it
        // completes empty.
        if (this.owner.currentTracks.size() >= this.state.count) {
            return this.allowEmpty ? ScalarSynchronousObservable.create(this.owner.buildSection()) : EmptyObservableHolder.<AssistedCurationSection>instance();
        } else {
            // When allowsFill is true and there is neither a filter nor a seed, nothing is loaded.
            if (this.owner.allowsFill() && TextUtils.isEmpty(this.state.name) && this.state.seedTracks.isEmpty()) {
                return this.allowEmpty ? ScalarSynchronousObservable.create(this.owner.buildSection()) : EmptyObservableHolder.<AssistedCurationSection>instance();
            } else {
                // It requests the shortfall: count 5 with 2 current tracks asks for 3.
                return this.owner.loadTracks(this.state, this.owner.currentTracks, this.state.count - this.owner.currentTracks.size(), null).map(new FillTracksMapper(this)).onErrorReturn(new FillTracksErrorHandler(this));
            }
        }
    }
}
