package unnamed;

import com.spotify.android.flags.Flags;

/** The collection artist screen that a link opens (see ScreenFragment). */
public class CollectionArtistFragment extends ScreenFragment {
    public static CollectionArtistFragment newInstance(String uri, String title, String username, Flags flags) {
        return withArguments(new CollectionArtistFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_USERNAME, username, ScreenFragment.ARG_FLAGS, flags);
    }
}
