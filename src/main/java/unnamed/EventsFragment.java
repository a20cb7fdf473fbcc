package unnamed;

import com.spotify.android.flags.Flags;

/** The events screen that a link opens (see ScreenFragment). */
public class EventsFragment extends ScreenFragment {
    public static EventsFragment newInstance(Flags flags) {
        return withArguments(new EventsFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
