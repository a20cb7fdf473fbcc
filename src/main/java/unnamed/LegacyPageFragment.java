package unnamed;

/** The screen of a page of the older page framework, in its plainest working form (see ScreenFragment). */
public class LegacyPageFragment extends ScreenFragment {
}
