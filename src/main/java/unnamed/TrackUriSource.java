/*
 * TrackCandidates built around one track URI, whose candidate list is every URI of the presenter's
 * current edit data, seeds first and then recommendations.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.List;

final class TrackUriSource extends TrackCandidates {
    private CurationEditPresenter presenter;

    TrackUriSource(CurationEditPresenter presenter, String original) {
        super(original);
        this.presenter = presenter;
    }

    @Override
    protected final List<String> getItems() {
        List<String> items = new ArrayList<>();
        if (this.presenter.editData != null) {
            for (AssistedCurationTrack track : this.presenter.editData.addedTracks()) {
                items.add(track.getUri());
            }
            for (AssistedCurationTrack track2 : this.presenter.editData.recommendedTracks()) {
                items.add(track2.getUri());
            }
        }
        return items;
    }
}
