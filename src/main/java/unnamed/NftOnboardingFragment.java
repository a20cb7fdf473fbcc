package unnamed;

import com.spotify.android.flags.Flags;

/** The nft onboarding screen that a link opens (see ScreenFragment). */
public class NftOnboardingFragment extends ScreenFragment {
    public static NftOnboardingFragment newInstance(Flags flags) {
        return withArguments(new NftOnboardingFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
