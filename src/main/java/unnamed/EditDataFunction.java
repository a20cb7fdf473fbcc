/*
 * Builds the edit screen's data once readiness arrives: the added tracks, the recommendations and
 * the name combined into AssistedCurationEditData, emitted again when any of them changes.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.model.AssistedCurationEditData;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.List;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;

public final class EditDataFunction implements Transform<Boolean, Observable<? extends AssistedCurationEditData>> {
    private AssistedCurationInteractor owner;

    public EditDataFunction(AssistedCurationInteractor owner) {
        this.owner = owner;
    }

    @Override
    public final Observable<? extends AssistedCurationEditData> call(Boolean ready) {
        Observable tracks = owner.tracksSubject;
        RecommendedTracksModel recsState = owner.recsState;
        Observable recommendations = recsState.observeTracks();

        // Without loaded recommendations an empty list is shown first.
        Observable initialRecommendations;
        // combineLatest emits nothing until each source has emitted, which is why the empty list
        // goes first; when recommendations are already held, observeTracks alone supplies them.
        if (recsState.tracks.isEmpty()) {
            initialRecommendations = (Observable) ScalarSynchronousObservable.create(ImmutableList.of());
        } else {
            initialRecommendations = EmptyObservableHolder.instance();
        }

        return Observable.combineLatest(tracks, Observable.concat(initialRecommendations, recommendations), owner.nameSubject, new TriCombiner<List<AssistedCurationTrack>, List<AssistedCurationTrack>, TrimmedStringValue, AssistedCurationEditData>() {
            @Override
            public final AssistedCurationEditData combine(List<AssistedCurationTrack> seedTracks, List<AssistedCurationTrack> tracks, TrimmedStringValue name) {
                // Only the name's value is used, not its suggested flag.
                return AssistedCurationEditData.create(seedTracks, tracks, name.value);
            }
        });

    }
}
