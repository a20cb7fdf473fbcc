package unnamed;

import com.spotify.android.flags.Flags;

/** The nft home hubs screen that a link opens (see ScreenFragment). */
public class NftHomeHubsFragment extends ScreenFragment {
    public static NftHomeHubsFragment newInstance(Flags flags, String username) {
        return withArguments(new NftHomeHubsFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username);
    }
}
