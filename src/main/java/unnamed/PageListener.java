/*
 * Receives merged folder pages and load errors from FolderPagePresenter, observed on the main
 * scheduler.
 */
package unnamed;

public interface PageListener {
    void onLoaded(PlaylistItemsPage result);

    void onError(Throwable error);
}
