package unnamed;

import android.view.animation.AnimationUtils;

/**
 * Starts the search icon and dismiss button animations. enterSearchMode clears them.
 */
public final class SearchHeaderAnimation implements AnimationCallback {
    private SearchHeaderView header;

    public SearchHeaderAnimation(SearchHeaderView searchHeaderView) {
        this.header = searchHeaderView;
    }

    @Override
    public final void onStart() {
        this.header.searchIcon.startAnimation(AnimationUtils.loadAnimation(this.header.searchIcon.getContext(), 2130968614));
        this.header.dismissButton.startAnimation(AnimationUtils.loadAnimation(this.header.searchIcon.getContext(), 2130968613));
    }
}
