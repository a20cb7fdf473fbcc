package unnamed;

/** The screen of one episode of a show, in its plainest working form (see ScreenFragment). */
public class EpisodeFragment extends ScreenFragment {
}
