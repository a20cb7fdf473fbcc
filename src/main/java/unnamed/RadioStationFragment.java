package unnamed;

import com.spotify.android.flags.Flags;

/** The radio station screen that a link opens (see ScreenFragment). */
public class RadioStationFragment extends ScreenFragment {
    public static RadioStationFragment newInstance(String uri, String title, Flags flags) {
        return withArguments(new RadioStationFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags);
    }
}
