package unnamed;

/**
 * A profile screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment).
 */
public class ProfileFragment extends Profile {
}
