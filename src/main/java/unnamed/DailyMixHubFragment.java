package unnamed;

import com.spotify.android.flags.Flags;

/** The daily mix hub screen that a link opens (see ScreenFragment). */
public class DailyMixHubFragment extends ScreenFragment {
    public static DailyMixHubFragment newInstance(String uri, String title, String targetItemId, boolean autoPlay, Flags flags) {
        return withArguments(new DailyMixHubFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, "target_item_id", targetItemId, "auto_play", autoPlay, ScreenFragment.ARG_FLAGS, flags);
    }
}
