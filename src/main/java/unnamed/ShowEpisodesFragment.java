package unnamed;

/** The screen of the episodes of a show, in its plainest working form (see ScreenFragment). */
public class ShowEpisodesFragment extends ScreenFragment {
}
