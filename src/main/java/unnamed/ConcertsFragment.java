package unnamed;

import com.spotify.android.flags.Flags;

/** The concerts screen that a link opens (see ScreenFragment). */
public class ConcertsFragment extends EventsHubFragment {
    public static ConcertsFragment newInstance(Flags flags) {
        return withArguments(new ConcertsFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
