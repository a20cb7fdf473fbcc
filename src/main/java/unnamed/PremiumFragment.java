package unnamed;

import com.spotify.android.flags.Flags;

/** The premium screen that a link opens (see ScreenFragment). */
public class PremiumFragment extends ScreenFragment {
    public static PremiumFragment newInstance(Flags flags) {
        return withArguments(new PremiumFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
