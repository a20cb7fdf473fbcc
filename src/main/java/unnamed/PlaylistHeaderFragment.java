package unnamed;

/**
 * A playlist header screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class PlaylistHeaderFragment extends ScreenFragment {
}
