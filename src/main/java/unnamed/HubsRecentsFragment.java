package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.util.LinkType;

/**
 * The recently played albums or artists (by the link it is opened with) as a hubs page: the core's
 * page of them, the most recently played first; a row opens its album's or artist's page.
 */
public class HubsRecentsFragment extends HubsScreenFragment {
    private static final String HUB = "sp://core-recently-played/unstable/hub/";

    public static HubsRecentsFragment newInstance(String title, String username, LinkUri link, Flags flags) {
        return withArguments(new HubsRecentsFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_USERNAME, username, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_FLAGS, flags);
    }

    /** Whether the screen shows artists (its link is the recently played artists' one). */
    protected final boolean showsArtists() {
        return getUri() != null && LinkUri.parse(getUri()).linkType == LinkType.RECENTLY_PLAYED_ARTISTS;
    }

    @Override
    protected String pageUri() {
        return HUB + (showsArtists() ? "artists" : "albums");
    }

    @Override
    public String getTitle(Context context, Flags flags) {
        String title = super.getTitle(context, flags);
        if (!title.isEmpty()) {
            return title;
        }
        return context.getString(R.string.title_recently_played);
    }
}
