package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.search.transition.SearchLaunchTransitionParameters;

/** The search screen that a link opens (see ScreenFragment). */
public class SearchFragment extends ScreenFragment {
    public static SearchFragment newInstance(String title, LinkUri link, boolean radio, boolean closeOnClick, String username, String countryCode, Flags flags, SearchLaunchTransitionParameters transition) {
        return withArguments(new SearchFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_URI, link, "radio", radio, "close_on_click", closeOnClick, ScreenFragment.ARG_USERNAME, username, "country_code", countryCode, ScreenFragment.ARG_FLAGS, flags, "EXTRA_TRANSITION_PARAMS", transition);
    }
}
