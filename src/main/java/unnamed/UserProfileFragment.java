package unnamed;

import com.spotify.android.flags.Flags;

/** The user profile screen that a link opens (see ScreenFragment). */
public class UserProfileFragment extends ScreenFragment {
    public static UserProfileFragment newInstance(String uri, String username, String title, Flags flags) {
        return withArguments(new UserProfileFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_USERNAME, username, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags);
    }
}
