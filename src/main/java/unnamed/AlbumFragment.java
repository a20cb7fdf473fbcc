package unnamed;

import com.spotify.android.flags.Flags;

/** The album screen that a link opens (see ScreenFragment). */
public class AlbumFragment extends ScreenFragment {
    public static AlbumFragment newInstance(String uri, String title, String contextUri, boolean autoPlay, Flags flags) {
        return withArguments(new AlbumFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, "context_uri", contextUri, "auto_play", autoPlay, ScreenFragment.ARG_FLAGS, flags);
    }
}
