package unnamed;

import com.spotify.android.flags.Flags;

/** The concerts hub screen, in its plainest working form (see ScreenFragment). */
public class EventsHubFragment extends ScreenFragment {
    public EventsHubPresenter presenter;
    public EventsHubNavigator navigator;
    public Flags flags;
}
