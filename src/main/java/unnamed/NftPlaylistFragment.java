package unnamed;

import com.spotify.android.flags.Flags;

/** The nft playlist screen that a link opens (see ScreenFragment). */
public class NftPlaylistFragment extends ScreenFragment {
    public static NftPlaylistFragment newInstance(String uri, String title, Flags flags) {
        return withArguments(new NftPlaylistFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags);
    }
}
