/*
 * Success callback for the full folder load. It stores the page on the presenter and copies its
 * total length into the window. It then merges the page with any ranged page already received. The
 * listener gets either the full page alone or a RangedItemList that lays the ranged items over it.
 */
package unnamed;

import rx.functions.Action1;

final class FolderLoadSuccess implements Action1<PlaylistItemsPage> {
    private FolderPagePresenter presenter;

    FolderLoadSuccess(FolderPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void call(PlaylistItemsPage value) {
        presenter.fullResult = value;
        presenter.window.unrangedLength = value.getUnrangedLength();
        PlaylistItemsPage fullResult = presenter.fullResult;
        PlaylistItemsPage rangeResult = presenter.rangeResult;
        int rangeStart = presenter.rangeStart;
        PlaylistItemsPage value2;
        if (fullResult == null) {
            value2 = null;
        } else {
            value2 = fullResult;
            if (rangeResult != null) {
                value2 = new RangedItemList(rangeResult, rangeStart, fullResult);
            }
        }
        if (value2 != null) {
            presenter.listener.onLoaded(value2);
        }
    }
}
