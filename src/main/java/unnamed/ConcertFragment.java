package unnamed;

import com.spotify.android.flags.Flags;

/** The concert screen that a link opens (see ScreenFragment). */
public class ConcertFragment extends ScreenFragment {
    public static ConcertFragment newInstance(Flags flags, String uri, String id) {
        return withArguments(new ConcertFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_URI, uri, "id", id);
    }
}
