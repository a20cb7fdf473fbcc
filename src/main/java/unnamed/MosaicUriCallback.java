/*
 * Handles newly loaded edit data: shows it in the view, stores it on the presenter for the
 * listeners and TrackUriSource, then builds a mosaic URI from track image ids and opens it. When
 * the data is null, or both track lists are empty, the view is closed instead.
 */
package unnamed;

import android.net.Uri;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.model.AssistedCurationEditData;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;
import rx.functions.Action1;

public final class MosaicUriCallback implements Action1<AssistedCurationEditData> {
    private CurationEditPresenter presenter;

    public MosaicUriCallback(CurationEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(AssistedCurationEditData obj) {
        AssistedCurationEditData data = obj;
        this.presenter.view.showEditData(data);
        this.presenter.editData = data;
        CurationEditPresenter curationEditPresenter = this.presenter;
        // Reads back through the presenter, so a null data value skips straight to onClose.
        if (curationEditPresenter.editData != null) {
            StringBuilder stringBuilder = new StringBuilder(14);
            stringBuilder.append("spotify:mosaic");
            // The mosaic is built from the images of at most four tracks, seeds first.
            int i = 0;
            int count = 0;
            while (true) {
                if (i >= curationEditPresenter.editData.addedTracks().size()) {
                    break;
                }
                // count also rises on the failing check, but only when a track was still
                // available, so count > 0 still means at least one id was appended.
                if (count++ >= 4) {
                    break;
                }
                AssistedCurationTrack track = curationEditPresenter.editData.addedTracks().get(i);
                stringBuilder.append(':');
                stringBuilder.append(ImageUriParser.extractImageId(track.getImageUri()));
                i++;
            }
            // Recommendations fill the slots the seeds left: 2 seeds and 5 recommendations give 2
            // + 2 image ids.
            i = 0;
            while (true) {
                if (i >= curationEditPresenter.editData.recommendedTracks().size()) {
                    break;
                }
                if (count++ >= 4) {
                    break;
                }
                AssistedCurationTrack track2 = curationEditPresenter.editData.recommendedTracks().get(i);
                stringBuilder.append(':');
                stringBuilder.append(ImageUriParser.extractImageId(track2.getImageUri()));
                i++;
            }
            Logger.debug("Final mosaic uri: %s", stringBuilder.toString());
            // With no ids appended there is no art to show, and the view closes.
            if (count > 0) {
                Uri uri = ImageUris.parse(stringBuilder.toString());
                curationEditPresenter.view.openMosaic(uri);
                return;
            }
        }
        curationEditPresenter.view.onClose();
    }
}
