package unnamed;

import android.support.v4.app.Fragment;

/** The activity that shows the screens and goes back between them. */
public interface BackPressHost {
    /** The screen shown now, or null. */
    FragmentCallbacks getFragment();

    /** Goes back to the previous screen, or leaves when there is none. */
    void navigateBack();

    /** Shows the search results for query, opened from fragment. */
    void navigateToQuery(Fragment fragment, String query);
}
