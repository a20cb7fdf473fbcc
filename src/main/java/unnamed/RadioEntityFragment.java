package unnamed;

import com.spotify.android.flags.Flags;

/** The radio entity screen that a link opens (see ScreenFragment). */
public class RadioEntityFragment extends ScreenFragment {
    public static RadioEntityFragment newInstance(String uri, String title, Flags flags) {
        return withArguments(new RadioEntityFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags);
    }
}
