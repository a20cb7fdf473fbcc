package unnamed;

/**
 * A playlist page screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class PlaylistPageFragment extends PlaylistRequest {
}
