package unnamed;

import com.spotify.android.flags.Flags;

/** The nft browse screen that a link opens (see ScreenFragment). */
public class NftBrowseFragment extends ScreenFragment {
    public static NftBrowseFragment newInstance(Flags flags, LinkUri link, String title) {
        return withArguments(new NftBrowseFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, link, ScreenFragment.ARG_TITLE, title);
    }
}
