package unnamed;

/** The screen of the details of an episode, in its plainest working form (see ScreenFragment). */
public class EpisodeDetailsFragment extends ScreenFragment {
}
