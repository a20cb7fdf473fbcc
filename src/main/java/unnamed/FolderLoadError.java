/*
 * Error callback for the full folder load that passes any failure straight to the presenter's
 * listener.
 */
package unnamed;

import rx.functions.Action1;

final class FolderLoadError implements Action1<Throwable> {
    private FolderPagePresenter presenter;

    FolderLoadError(FolderPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void call(Throwable error) {
        presenter.listener.onError(error);
    }
}
