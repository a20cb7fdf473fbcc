package unnamed;

import com.spotify.android.flags.Flags;

/** The events screen: the concerts hub near the user (see EventsHubFragment). */
public class EventsFragment extends EventsHubFragment {
    public static EventsFragment newInstance(Flags flags) {
        return withArguments(new EventsFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
