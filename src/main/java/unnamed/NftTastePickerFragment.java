package unnamed;

import com.spotify.android.flags.Flags;

/** The nft taste picker screen that a link opens (see ScreenFragment). */
public class NftTastePickerFragment extends ScreenFragment {
    public static NftTastePickerFragment newInstance(Flags flags) {
        return withArguments(new NftTastePickerFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
