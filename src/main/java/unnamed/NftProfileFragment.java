package unnamed;

import com.spotify.android.flags.Flags;

/** The nft profile screen that a link opens (see ScreenFragment). */
public class NftProfileFragment extends ScreenFragment {
    public static NftProfileFragment newInstance(Flags flags) {
        return withArguments(new NftProfileFragment(), ScreenFragment.ARG_FLAGS, flags);
    }

    /** The profile's page (see UserProfilePageView), read from the core while shown. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return new UserProfilePageView(inflater.getContext(), null, getTitle(inflater.getContext(), getFlags()), null).getView();
    }
}
