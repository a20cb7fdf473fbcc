/*
 * On dismissal, logs the mix creation with the interactor's mix URI, track count, recommendation
 * count and name, marked EDITED or UNEDITED by the presenter's hasEdits flag, then has the view
 * remove the mix track. State is read when dismissed, not at construction.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger.CreateMixAction;

public final class CreateMixListener implements AnimationCallback {

    private AssistedCurationPresenter2 presenter;

    public CreateMixListener(AssistedCurationPresenter2 mPresenter) {
        presenter = mPresenter;
    }

    @Override
    public void onDismissed() {
        if (presenter.hasEdits) {
            presenter.logger.logCreateMix(presenter.model.mixUri, CreateMixAction.EDITED, presenter.model.getTrackCount(), presenter.model.getRecommendationCount(), presenter.model.getName());
        } else {
            presenter.logger.logCreateMix(presenter.model.mixUri, CreateMixAction.UNEDITED, presenter.model.getTrackCount(), presenter.model.getRecommendationCount(), presenter.model.getName());
        }
        presenter.view.removeTrack(presenter.model.mixUri);
    }
}
