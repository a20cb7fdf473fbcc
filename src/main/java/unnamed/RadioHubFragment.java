package unnamed;

import com.spotify.android.flags.Flags;

/** The radio hub screen that a link opens (see ScreenFragment). */
public class RadioHubFragment extends ScreenFragment {
    public static RadioHubFragment newInstance(String title, Flags flags, String username) {
        return withArguments(new RadioHubFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username);
    }
}
