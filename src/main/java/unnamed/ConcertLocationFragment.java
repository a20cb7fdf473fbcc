package unnamed;

import com.spotify.android.flags.Flags;

/** The concert location screen that a link opens (see ScreenFragment). */
public class ConcertLocationFragment extends ScreenFragment {
    public static ConcertLocationFragment newInstance(Flags flags) {
        return withArguments(new ConcertLocationFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
