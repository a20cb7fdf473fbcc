package unnamed;

import android.view.animation.AnimationUtils;

/**
 * Starts the search icon and dismiss button animations. enterSearchMode clears them.
 */
public final class SearchHeaderAnimation implements AnimationCallback, com.squareup.picasso.Callback {
    private SearchHeaderView header;

    public SearchHeaderAnimation(SearchHeaderView searchHeaderView) {
        this.header = searchHeaderView;
    }

    @Override
    public final void onStart() {
        this.header.searchIcon.startAnimation(AnimationUtils.loadAnimation(this.header.searchIcon.getContext(), 2130968614));
        this.header.dismissButton.startAnimation(AnimationUtils.loadAnimation(this.header.searchIcon.getContext(), 2130968613));
    }

    /** The icon of the newest added track has loaded: animate it and the count in. */
    @Override
    public final void onSuccess() {
        onStart();
    }

    /** Without the icon the header stays as it is. */
    @Override
    public final void onError() {
    }
}
