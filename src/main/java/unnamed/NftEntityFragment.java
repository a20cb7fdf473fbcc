package unnamed;

import com.spotify.android.flags.Flags;

/** The nft entity screen that a link opens (see ScreenFragment). */
public class NftEntityFragment extends ScreenFragment {
    public static NftEntityFragment newInstance(String uri, String title, Flags flags) {
        return withArguments(new NftEntityFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags);
    }
}
