package unnamed;

import com.spotify.android.flags.Flags;

/** The partner screen that a link opens (see ScreenFragment). */
public class PartnerFragment extends ScreenFragment {
    public static PartnerFragment newInstance(Flags flags) {
        return withArguments(new PartnerFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
