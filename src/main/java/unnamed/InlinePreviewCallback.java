/*
 * Supplies the inline previewer with candidate URIs: every track across the presenter's current
 * sections, in section order, read each time getItems runs rather than at construction. The media
 * id goes to the base class.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.List;

final class InlinePreviewCallback extends PreviewCandidates {

    private AssistedCurationPresenter2 presenter;

    InlinePreviewCallback(AssistedCurationPresenter2 mPresenter, String mMediaId) {
        super(mMediaId);
        presenter = mPresenter;
    }

    @Override
    protected List<String> getItems() {
        ArrayList<String> playablePreviewUris = new ArrayList<>();
        // Before any data arrives, the list is empty.
        if (presenter.currentData != null) {
            for (AssistedCurationSection section2 : presenter.currentData.sections()) {
                for (AssistedCurationTrack track2 : section2.tracks()) {
                    playablePreviewUris.add(track2.uri());
                }
            }
        }
        return playablePreviewUris;
    }
}
