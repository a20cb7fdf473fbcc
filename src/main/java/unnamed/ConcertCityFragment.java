package unnamed;

import com.spotify.android.flags.Flags;

/** The concerts of a city: the concerts hub near the chosen place (see EventsHubFragment and ConcertLocationFragment). */
public class ConcertCityFragment extends EventsHubFragment {
    public static ConcertCityFragment newInstance(Flags flags) {
        return withArguments(new ConcertCityFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
