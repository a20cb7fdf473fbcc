package unnamed;

import com.spotify.android.flags.Flags;

/** The profile artists screen that a link opens (see ScreenFragment). */
public class ProfileArtistsFragment extends ScreenFragment {
    public static ProfileArtistsFragment newInstance(LinkUri link, Flags flags) {
        return withArguments(new ProfileArtistsFragment(), ScreenFragment.ARG_URI, link, ScreenFragment.ARG_FLAGS, flags);
    }
}
