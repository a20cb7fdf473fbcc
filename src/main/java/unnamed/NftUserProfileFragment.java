package unnamed;

import com.spotify.android.flags.Flags;

/** The nft user profile screen that a link opens (see ScreenFragment). */
public class NftUserProfileFragment extends ScreenFragment {
    public static NftUserProfileFragment newInstance(String uri, String username, Flags flags) {
        return withArguments(new NftUserProfileFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_USERNAME, username, ScreenFragment.ARG_FLAGS, flags);
    }

    /** The profile's page (see UserProfilePageView), read from the core while shown. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return new UserProfilePageView(inflater.getContext(), getUri(), getTitle(inflater.getContext(), getFlags()), null).getView();
    }
}
