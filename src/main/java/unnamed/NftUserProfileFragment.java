package unnamed;

import com.spotify.android.flags.Flags;

/** The nft user profile screen that a link opens (see ScreenFragment). */
public class NftUserProfileFragment extends ScreenFragment {
    public static NftUserProfileFragment newInstance(String uri, String username, Flags flags) {
        return withArguments(new NftUserProfileFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_USERNAME, username, ScreenFragment.ARG_FLAGS, flags);
    }
}
