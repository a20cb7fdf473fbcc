package unnamed;

/**
 * A playlist entries screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class PlaylistEntriesFragment extends ScreenFragment {
}
