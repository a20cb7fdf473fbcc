package unnamed;

import com.spotify.android.flags.Flags;

/** The daily mix screen that a link opens: the same page as DailyMixHubFragment. */
public class DailyMixFragment extends DailyMixHubFragment {
    public static DailyMixFragment newInstance(String uri, String title, String username, String targetItemId, boolean autoPlay, Flags flags) {
        return withArguments(new DailyMixFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_USERNAME, username, "target_item_id", targetItemId, "auto_play", autoPlay, ScreenFragment.ARG_FLAGS, flags);
    }
}
