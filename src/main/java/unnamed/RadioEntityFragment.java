package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The radio screen that a radio link of an entity opens (a link that names the seed rather than the
 * station): the seed's station page (see RadioStationFragment).
 */
public class RadioEntityFragment extends RadioStationFragment {
    public static RadioEntityFragment newInstance(String uri, String title, Flags flags) {
        return withArguments(new RadioEntityFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags);
    }
}
