package unnamed;

import com.spotify.android.flags.Flags;

/** The nft daily mix screen that a link opens (see ScreenFragment). */
public class NftDailyMixFragment extends ScreenFragment {
    public static NftDailyMixFragment newInstance(String uri, String title, Flags flags) {
        return withArguments(new NftDailyMixFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags);
    }
}
