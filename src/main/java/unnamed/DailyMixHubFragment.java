package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The daily mix screen that a link opens, as a hubs page: the core's mix of the genre the link
 * ends with (its tracks, those of what was played last first); a row plays its track.
 */
public class DailyMixHubFragment extends HubsScreenFragment {
    private static final String MIX = "hm://daily-mix/v1/mix/";

    public static DailyMixHubFragment newInstance(String uri, String title, String targetItemId, boolean autoPlay, Flags flags) {
        return withArguments(new DailyMixHubFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, "target_item_id", targetItemId, "auto_play", autoPlay, ScreenFragment.ARG_FLAGS, flags);
    }

    @Override
    protected String pageUri() {
        String genre = getUri() == null ? null : LinkUri.parse(getUri()).getId();
        return MIX + android.net.Uri.encode(genre == null ? "" : genre);
    }
}
