package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Builds recycler pages for a support-library Fragment. Only the one-argument create overload
 * takes no header view.
 */
public interface RecyclerPrettyPageFactory {

    /**
     * Creates a recycler page for a fragment.
     *
     * @param fragment the fragment to attach the view pattern to
     */
    RecyclerPrettyPage createRecyclerPage(Fragment fragment);

    /**
     * Creates a recycler page for a fragment.
     *
     * @param fragment the fragment to attach the view pattern to
     * @param header a view that will be used as the header content of the pattern
     */
    RecyclerPrettyPage createRecyclerPage(Fragment fragment, View header);

    /**
     * Attaches a recycler page to a fragment.
     *
     * @param fragment the fragment to attach the view pattern to
     * @param header a view that will be used as the header content of the pattern
     */
    RecyclerPrettyPage attachRecyclerPage(Fragment fragment, View header);
}
