package unnamed;

import com.spotify.android.flags.Flags;

/** The taste screen that a link opens: the taste picker (see NftTastePickerFragment). */
public class NftTasteFragment extends NftTastePickerFragment {
    public static NftTasteFragment newInstance(Flags flags) {
        return withFlags(new NftTasteFragment(), flags);
    }
}
