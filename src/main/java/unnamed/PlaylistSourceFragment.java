package unnamed;

/**
 * A playlist source screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class PlaylistSourceFragment extends ScreenFragment {
}
