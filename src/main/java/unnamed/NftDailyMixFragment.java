package unnamed;

import com.spotify.android.flags.Flags;

/** The free-tier daily mix screen that a link opens: the same page as DailyMixHubFragment. */
public class NftDailyMixFragment extends DailyMixHubFragment {
    public static NftDailyMixFragment newInstance(String uri, String title, Flags flags) {
        return withArguments(new NftDailyMixFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags);
    }
}
