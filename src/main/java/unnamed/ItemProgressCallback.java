/*
 * Forwards a (track URI, progress) pair to the presenter's view, which updates that track's
 * preview progress display.
 */
package unnamed;
import rx.functions.Action1;

public final class ItemProgressCallback implements Action1 {
    private CurationEditPresenter presenter;

    public ItemProgressCallback(CurationEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        Pair2 status = (Pair2) obj;
        this.presenter.view.setTrackProgress((String) status.first, ((Float) status.second).floatValue());
    }
}
