/*
 * Operations that FindFragment performs on the Find page view; FindHubsView implements them.
 */
package unnamed;

import android.os.Parcelable;

public interface FindView {
    Parcelable saveState();

    void openSearch();

    void restoreState(Parcelable parcelable);

    void scrollToTop();

    void updateModel(HubsViewModel hubsViewModel);
}
