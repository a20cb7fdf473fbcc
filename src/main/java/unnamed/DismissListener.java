/*
 * After dismissal, has the presenter's view remove the track for the interactor's mix URI;
 * onDonePressed passes this to updateMix.
 */
package unnamed;

final class DismissListener implements AnimationCallback {

    private final AssistedCurationPresenter2 presenter;

    DismissListener(AssistedCurationPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismissed() {
        presenter.view.removeTrack(presenter.model.mixUri);
    }
}
