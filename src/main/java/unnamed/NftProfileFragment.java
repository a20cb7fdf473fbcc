package unnamed;

import com.spotify.android.flags.Flags;

/** The nft profile screen that a link opens (see ScreenFragment). */
public class NftProfileFragment extends ScreenFragment {
    public static NftProfileFragment newInstance(Flags flags) {
        return withArguments(new NftProfileFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
