package unnamed;

import com.spotify.android.flags.Flags;

/** The nft taste screen that a link opens (see ScreenFragment). */
public class NftTasteFragment extends ScreenFragment {
    public static NftTasteFragment newInstance(Flags flags) {
        return withArguments(new NftTasteFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
