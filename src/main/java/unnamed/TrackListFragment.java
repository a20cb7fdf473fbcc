package unnamed;

/**
 * A track list screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class TrackListFragment extends TrackList {
}
