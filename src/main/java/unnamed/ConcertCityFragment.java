package unnamed;

import com.spotify.android.flags.Flags;

/** The concert city screen that a link opens (see ScreenFragment). */
public class ConcertCityFragment extends ScreenFragment {
    public static ConcertCityFragment newInstance(Flags flags) {
        return withArguments(new ConcertCityFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
