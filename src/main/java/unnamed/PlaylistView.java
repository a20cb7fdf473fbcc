/*
 * View callbacks that FragmentPresenter drives, implemented by PresenterFragment.
 */
package unnamed;

import com.spotify.mobile.android.util.SortOption;

public interface PlaylistView extends PlaybackControllerView
{

    void setPlaylistTitle(String s);

    /**
     * The arguments arrive as color, image URI and name, in that order.
     */
    void showInvalidTrack(String s, String s1, String s2);

    void showEmptyState();

    void showEmptyMessage(String s);

    void showNotAllowed();

    void showLoading();

    void hideLoading();

    void showSortOption(SortOption sortoption);
}
