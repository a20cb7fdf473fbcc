package unnamed;

import com.spotify.android.flags.Flags;

/** The mo home screen that a link opens (see ScreenFragment). */
public class MoHomeFragment extends ScreenFragment {
    public static MoHomeFragment newInstance(Flags flags) {
        return withArguments(new MoHomeFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
