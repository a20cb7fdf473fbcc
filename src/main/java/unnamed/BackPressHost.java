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

    /** Whether a bottom bar covers the bottom of the screen (full-screen content leaves room for it). */
    default boolean hasBottomBar() {
        return false;
    }

    /** The handler that gets back presses before the screens do (null: none). */
    default void setBackPressHandler(BackPressHandler handler) {
    }

    /** Shows the title for the screen. */
    default void setFragmentTitle(Fragment fragment, String title) {
    }
}
