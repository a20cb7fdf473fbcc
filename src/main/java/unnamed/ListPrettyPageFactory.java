package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Builds list pages for a support-library Fragment. Only the one-argument create overload takes no
 * header view.
 */
public interface ListPrettyPageFactory {

    /**
     * Creates a list page for a fragment.
     *
     * @param fragment the fragment to attach the view pattern to
     */
    ListPrettyPage createListPage(Fragment fragment);

    /**
     * Creates a list page for a fragment.
     *
     * @param fragment the fragment to attach the view pattern to
     * @param header a view that will be used as the header content of the pattern
     */
    ListPrettyPage createListPage(Fragment fragment, View header);

    /**
     * Attaches a list page to a fragment.
     *
     * @param fragment the fragment to attach the view pattern to
     * @param header a view that will be used as the header content of the pattern
     */
    ListPrettyPage attachListPage(Fragment fragment, View header);
}
